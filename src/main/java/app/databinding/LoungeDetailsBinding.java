/*
 * Binds a card-style layout whose root is a NestedScrollView. mapBindings locates eleven views,
 * the private constructor passes eight of them to the superclass, and only the root's binding tag
 * is cleared. With no variables or observed fields, the flag cycle is minimal: invalidateAll marks
 * the binding dirty and requests a rebind, executeBindings resets the flag, and hasPendingBindings
 * reports whether that reset has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;

public final class LoungeDetailsBinding extends ItemCardBinding {

	/**
	 * Fills slots 1 to 10; slot 0, the root, has no id entry, which is why the array size passed
	 * to mapBindings is 11.
	 */
	public static final android.util.SparseIntArray sViewIndices;

	/**
	 * All bits set until invalidateAll() narrows the flags to bit 0.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sViewIndices = new android.util.SparseIntArray();
		sViewIndices.put(R.ViewIds.linExbitorSponsor, 1);
		sViewIndices.put(R.ViewIds.crdViewLogo, 2);
		sViewIndices.put(R.ViewIds.imgLounge, 3);
		sViewIndices.put(R.ViewIds.linTabInfo, 4);
		sViewIndices.put(R.ViewIds.txtLoungeTableName, 5);
		sViewIndices.put(R.ViewIds.txtLoungeTableDesc, 6);
		sViewIndices.put(R.ViewIds.linDetails, 7);
		sViewIndices.put(R.ViewIds.txtLoungeName, 8);
		sViewIndices.put(R.ViewIds.txtLoungeDesc, 9);
		sViewIndices.put(R.ViewIds.txtViewProfile, 10);
	}

	public LoungeDetailsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIndices));
	}

	private LoungeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 4 and 7 are located but not passed on; the root in slot 0 is used only to clear
		// its tag.
		super(bindingComponent, root,
				(CustomThemeCardView) bindings[2],
				(ImageView) bindings[3],
				(LinearLayout) bindings[1],
				(HDSCaptionTextView) bindings[9],
				(HDSHeadingTextView) bindings[8],
				(HDSCaptionTextView) bindings[6],
				(HDSHeadingTextView) bindings[5],
				(HDSCustomThemeButton) bindings[10]);
		((NestedScrollView) bindings[0]).setTag(null);
		// Stores this binding on the root view under the dataBinding key, so code holding only the
		// root can get the binding back.
		root.setTag(R.ViewIds.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		// requestRebind() runs after the flag is set so a rebind sees the dirty state.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Reads the flag under the same lock that invalidateAll and executeBindings use to write
		// it.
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
