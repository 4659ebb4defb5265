/*
 * Binds a dialog layout with a heading, a body text and three buttons spread over two button
 * panels. mapBindings fills 13 slots from the id table, and the private constructor passes ten of
 * them to the superclass fields. The constructor ends with invalidateAll, which sets the dirty
 * flag and schedules a rebind; executeBindings only clears the flag, since there are no variables
 * or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class HowToAddDialogBinding extends DialogBinding {
	/**
	 * Keys are view ids and values are slots 1 to 12; the root sits in slot 0 without an entry.
	 */
	public static final SparseIntArray sViewIndices = new SparseIntArray();

	/**
	 * Starts with every bit set so the binding counts as dirty until the constructor calls invalidateAll().
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sViewIndices.put(R.ViewIds.relNotch, 1);
		sViewIndices.put(R.ViewIds.lnRoundedDialog, 2);
		sViewIndices.put(R.ViewIds.linMain, 3);
		sViewIndices.put(R.ViewIds.profileLayout, 4);
		sViewIndices.put(R.ViewIds.txtTitle, 5);
		sViewIndices.put(R.ViewIds.tv_message, 6);
		sViewIndices.put(R.ViewIds.llDoubleBtnPanel, 7);
		sViewIndices.put(R.ViewIds.btnCancel, 8);
		sViewIndices.put(R.ViewIds.btnConfirm, 9);
		sViewIndices.put(R.ViewIds.llSingleBtnPanel, 10);
		sViewIndices.put(R.ViewIds.btnGotIt, 11);
		sViewIndices.put(R.ViewIds.llHowToAdd, 12);
	}

	public HowToAddDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIndices));
	}

	/**
	 * Slots 2, 3 and 4 are mapped but not handed to the superclass.
	 */
	private HowToAddDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(LinearLayout) bindings[0],
				(HDSCustomThemeButton) bindings[8],
				(HDSCustomThemeButton) bindings[9],
				(HDSCustomThemeButton) bindings[11],
				(LinearLayout) bindings[7],
				(CustomThemeLinearLayout) bindings[12],
				(LinearLayout) bindings[10],
				(RelativeLayout) bindings[1],
				(HDSBodyTextView) bindings[6],
				(HDSHeadingTextView) bindings[5]);
		// headerLayout is a superclass field filled from one of the constructor arguments; its
		// binding tag is cleared once mapping is done.
		this.headerLayout.setTag(null);
		root.setTag(R.ViewIds.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x1 is non-zero, so hasPendingBindings returns true until executeBindings runs.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
