/*
 * Binds a file list item with a name, a format caption and two buttons. The public constructor
 * collects six slots by id, and the private one hands five of them to the parent and registers
 * this binding on the root view. invalidateAll marks a pending rebind and schedules it,
 * executeBindings only clears the flag, and setVariable and onFieldChange reject everything by
 * returning false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class FileItemBinding4 extends DualButtonBinding {

	public static final SparseIntArray viewIndexMap = new SparseIntArray();

	static {
		viewIndexMap.put(com.torritra.geckocon24.R.id.ivFile, 1);
		viewIndexMap.put(com.torritra.geckocon24.R.id.tvFileName, 2);
		viewIndexMap.put(com.torritra.geckocon24.R.id.tvFileFormat, 3);
		viewIndexMap.put(com.torritra.geckocon24.R.id.ivDownload, 4);
		viewIndexMap.put(com.torritra.geckocon24.R.id.ivBriefCase, 5);
	}

	public long dirtyFlags = -1;

	public FileItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Six slots: the root at 0 and five ids at 1 through 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
	}

	private FileItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Both buttons share a type, so order matters: slot 5 (briefcase) goes first and slot 4
		// (download) second. They are followed by the root layout, the format caption (slot 3) and
		// the name (slot 2).
		super(bindingComponent, root, (HDSCustomThemeButton) bindings[5],
				(HDSCustomThemeButton) bindings[4],
				(CustomThemeConstraintLayout) bindings[0], (HDSCaptionTextView) bindings[3],
				(HDSBodyTextView) bindings[2]);
		// Clears the library's tag on the parent's rootLayout view, then stores this binding on
		// the root so it can be looked up from the view.
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
