/*
 * Binds a room card whose root is a FrameLayout. Eight ids map to slots 1 to 8 of a nine-slot
 * array, but the parent receives only the component and the root. The constructor reads just slot
 * 0, to clear its tag. The binding then registers itself on the root and follows a set-then-clear
 * dirty flag cycle, accepting no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class RoomCardBinding7 extends PlainBinding {
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(com.torritra.geckocon24.R.id.cardRoomMain,1);
		viewIndexMap.put(com.torritra.geckocon24.R.id.relMainBorder,2);
		viewIndexMap.put(com.torritra.geckocon24.R.id.ivRoomBanner,3);
		viewIndexMap.put(com.torritra.geckocon24.R.id.relCircle,4);
		viewIndexMap.put(com.torritra.geckocon24.R.id.ivRoomLogo,5);
		viewIndexMap.put(com.torritra.geckocon24.R.id.frLock,6);
		viewIndexMap.put(com.torritra.geckocon24.R.id.roomName,7);
		viewIndexMap.put(com.torritra.geckocon24.R.id.roomTime,8);
	};
	public long dirtyFlags=-1;
	
	public RoomCardBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Nine slots: the root at 0 and the eight mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
	}

	private RoomCardBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		// Slot 0 must be a FrameLayout, or the cast throws ClassCastException during construction.
		View frameLayout = (FrameLayout) bindings[0];
		frameLayout.setTag(null);
		root.setTag(com.torritra.geckocon24.R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public final void invalidateAll () {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings () {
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

	/**
	 * Returning false tells callers that no variable id is known to this binding, so any
	 * setVariable call has no effect.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
