/*
 * Binds a layout of menu rows whose views mapBindings locates once into a 14-slot array; the
 * private constructor passes six of those slots to the superclass. The class has no variables or
 * observed fields, so the dirty flag only tracks whether the first binding pass has run: the
 * constructor calls invalidateAll, and executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class AttachmentMenuBinding extends BaseAttachmentMenuBinding {
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is the root and has no id entry.
	 */
	public static final SparseIntArray sViewIndices = new SparseIntArray();

	/**
	 * All bits set until invalidateAll() sets the flags to bit 0.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		sViewIndices.put(R.ViewIds.relNotch, 1);
		sViewIndices.put(R.ViewIds.linMain, 2);
		sViewIndices.put(R.ViewIds.linCamera, 3);
		sViewIndices.put(R.ViewIds.imgViewProfile, 4);
		sViewIndices.put(R.ViewIds.txtViewProfile, 5);
		sViewIndices.put(R.ViewIds.linGallery, 6);
		sViewIndices.put(R.ViewIds.imgMarkAsUnread, 7);
		sViewIndices.put(R.ViewIds.txtMarkAsUnread, 8);
		sViewIndices.put(R.ViewIds.linDocument, 9);
		sViewIndices.put(R.ViewIds.imgMute, 10);
		sViewIndices.put(R.ViewIds.txtMute, 11);
		sViewIndices.put(R.ViewIds.linCancel, 12);
		sViewIndices.put(R.ViewIds.imgDelete, 13);
	}

	public AttachmentMenuBinding(DataBindingComponent bindingComponent, View root) {
		// Null is passed for the include table because this layout includes no other layouts; 14
		// is one more than the highest slot, 13.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIndices));
	}

	/**
	 * Slots 2, 4, 5, 7, 8, 10, 11 and 13 are mapped but not passed on.
	 */
	private AttachmentMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(LinearLayout) bindings[0],
				(LinearLayout) bindings[3],
				(LinearLayout) bindings[12],
				(LinearLayout) bindings[9],
				(LinearLayout) bindings[6],
				(RelativeLayout) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.ViewIds.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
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
