/*
 * Binds a layout of two RelativeLayouts and a TextView, with no variables. The constructor maps
 * three slots, passes both layouts to ImageCardBinding, clears the containerLayout tag, attaches
 * the binding to the root and marks it dirty. executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ToastMessageBinding extends ImageCardBinding    {
	
	/**
	 * relToast lands in slot 1 and txtMessage in slot 2, next to the root in slot 0, giving the
	 * count of 3.
	 */
	public static final SparseIntArray viewIds;
	
	static  {
		final SparseIntArray viewIds2;
		(viewIds2 = new SparseIntArray()).put(R.id.relToast, 1);
		viewIds2.put(R.id.txtMessage, 2);
		viewIds = viewIds2;
	}
	
	public long dirtyFlags = -1L;
	
	public ToastMessageBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, ToastMessageBinding.viewIds));
	}
	
	// Takes the views found by a single mapBindings pass
	private ToastMessageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		super(bindingComponent, root, 0, (RelativeLayout)array[0], (RelativeLayout)array[1]);
		final TextView txtMessage = (TextView)array[2];
		((RelativeLayout)this.containerLayout).setTag((Object)null);
		root.setTag(R.id.dataBinding, (Object)this);
		this.invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
