/*
 * Binds a confirm dialog made of a title, a description, a guideline and two buttons, and hands
 * the views to the base class without binding any data. After the views are mapped, invalidateAll
 * makes dirtyFlags nonzero and executeBindings sets it back to zero, and that is all
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ConfirmDialogBinding extends FourTextBinding {
	public long dirtyFlags;
	public static final SparseIntArray viewIds;
	static {
		// Slot 0 is the root, so the five ids here fill slots 1 to 5 and mapBindings below needs
		// 6.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tvTitle, 1);
		viewIds.put(R.id.tvDescription, 2);
		viewIds.put(R.id.guideline, 3);
		viewIds.put(R.id.tvNegativeButton, 4);
		viewIds.put(R.id.tvPositiveButton, 5);
	}
	public ConfirmDialogBinding(@Nullable DataBindingComponent s, @NonNull View v) {
		this(s, v, ViewDataBinding.mapBindings(s, v, 6, null, viewIds));
	}
	private ConfirmDialogBinding(DataBindingComponent s, View v, Object[] os) {
		// The slots go in the base constructor's order, not by number: os[2], the description,
		// comes before os[1], the title. The guideline in slot 3 is mapped but not passed on.
		super(s, v, (com.torritra.theme.views.CustomThemeConstraintLayout) os[0], (com.torritra.theme.views.CustomThemeTextView) os[2], (com.torritra.theme.views.CustomThemeTextView) os[4], (com.torritra.theme.views.CustomThemeTextView) os[5], (com.torritra.theme.views.CustomThemeTextView) os[1]);
		// -1 sets every bit until invalidateAll narrows it to 1.
		dirtyFlags = -1l;
		((com.torritra.theme.views.CustomThemeConstraintLayout) os[0]).setTag(null);
		// Lets the root view be traced back to this binding.
		v.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0l) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1l;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0l;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
