/*
 * Binds a layout of a RelativeLayout root holding one view, with no variables. The constructor
 * maps both, hands them to DividerBinding, clears the container's tag, attaches itself to the root
 * and marks itself dirty. Later passes only clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ShimmerProfileBinding extends DividerBinding    {
	
	public static final SparseIntArray viewIds;
	
	static  {
		final SparseIntArray viewIds2;
		(viewIds2 = new SparseIntArray()).put(R.id.shimmerProfileBg, 1);
		viewIds = viewIds2;
	}
	
	/**
	 * Starting at -1 keeps hasPendingBindings true from construction on, until the first
	 * executeBindings.
	 */
	public long dirtyFlags = -1L;
	
	public ShimmerProfileBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, ShimmerProfileBinding.viewIds));
	}
	
	// Takes the views found by a single mapBindings pass
	private ShimmerProfileBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		// The second slot is cast to plain View, so any view type at shimmerProfileBg is accepted.
		super(bindingComponent, root, (RelativeLayout)array[0], (View)array[1]);
		this.container.setTag((Object)null);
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
