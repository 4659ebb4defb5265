/*
 * Binds a report options sheet with a notch, a shimmer list and a post button. Four slots are
 * collected by id, and slots 1 to 3 go to the parent. The root LinearLayout at slot 0 has its tag
 * cleared, and the binding is stored on the root view. The rebind cycle only sets and clears
 * dirtyFlags; no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class ReportOptionsBinding extends ShimmerListBinding6 {
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	static {
		viewIndexMap.put(com.torritra.geckocon24.R.id.relNotch,1);
		viewIndexMap.put(com.torritra.geckocon24.R.id.rvReportOptions,2);
		viewIndexMap.put(com.torritra.geckocon24.R.id.tvPost,3);
	};
	/**
	 * -1 until the constructor's invalidateAll sets 1; executeBindings resets it to 0.
	 */
	public long dirtyFlags=-1;
	
	public ReportOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Four slots: the root at 0 plus three mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
	}

	private ReportOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the mapping: the notch is a RelativeLayout, the options list a
		// ShimmerRecyclerView and the post control a themed button.
		super(bindingComponent, root, (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[2], (HDSCustomThemeButton) bindings[3]);
		View linearLayout = (LinearLayout) bindings[0];
		linearLayout.setTag(null);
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

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
