/*
 * Binds a layout whose root is a NestedScrollView holding one included search layout, three
 * RecyclerViews and several text views. The public constructor has mapBindings walk the inflated
 * view tree once into a 12-slot array, filled from the include table and the view-id table. The
 * private constructor then hands chosen slots to the superclass fields. A dirty-flag word, read
 * and written only under this object's lock, drives the rebind cycle: invalidateAll marks this
 * binding and its include dirty and schedules a rebind, hasPendingBindings checks both, and
 * executeBindings clears the flags before flushing the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class AnalyticsBinding extends RecyclerScreenBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final android.util.SparseIntArray sViewIndices;

	public long mDirtyFlags = 0xffffffffffffffffL;

	static {
		// 12 must equal the array size passed to mapBindings() below.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		// The view in slot 1 contains one search_layout include whose binding lands in slot 2,
		// which the private constructor casts to SearchLayoutBinding.
		sIncludes.setIncludes(1, new String[]{"search_layout"}, new int[]{2}, new int[]{com.torritra.geckocon24.R.layout.search_layout});
		sViewIndices = new android.util.SparseIntArray();
		sViewIndices.put(R.ViewIds.llAnalyticsBackground, 3);
		sViewIndices.put(R.ViewIds.tvActiveTotalUserCount, 4);
		sViewIndices.put(R.ViewIds.tvActiveUser, 5);
		sViewIndices.put(R.ViewIds.lvActiveUser, 6);
		sViewIndices.put(R.ViewIds.rvActiveUser, 7);
		sViewIndices.put(R.ViewIds.tvSummaryLabel, 8);
		sViewIndices.put(R.ViewIds.summaryRecyclerView, 9);
		sViewIndices.put(R.ViewIds.tvExportEngageUser, 10);
		sViewIndices.put(R.ViewIds.rvEngageUser, 11);
	}

	public AnalyticsBinding(DataBindingComponent bindingComponent, View root) {
		// The array is built inside this(...) because the superclass call must come first and
		// already needs the mapped views as arguments.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIndices));
	}

	private AnalyticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[1],
				(NestedScrollView) bindings[0],
				(RecyclerView) bindings[7],
				(RecyclerView) bindings[11],
				(SearchLayoutBinding) bindings[2],
				(RecyclerView) bindings[9],
				(HDSHeadingTextView) bindings[4],
				(HDSBodyTextView) bindings[5],
				(HDSCustomThemeButton) bindings[10],
				(HDSHeadingTextView) bindings[8]);
		// Clears the binding tags left on these two views once mapBindings has used them.
		this.footerContainer.setTag(null);
		this.scrollView.setTag(null);

		if (this.placeholderInclude != null) {
			// Links the include to this binding so the include's rebind requests are routed
			// through this one.
			setContainedBinding(this.placeholderInclude);
		}
		root.setTag(R.ViewIds.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any non-zero value makes hasPendingBindings report true until executeBindings resets
			// it.
			mDirtyFlags = 0x2L;
		}
		// The include is invalidated too, so a full rebind also refreshes the search layout.
		placeholderInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (placeholderInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
		// Clearing the parent also runs executePendingBindings() on the include.
		executeBindingsOn(placeholderInclude);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
