/*
 * Binds a rooms screen whose layout pulls in five included layouts alongside its own scroll, list
 * and pager views. mapBindings fills one 19-slot array with plain views and included bindings, and
 * the constructor passes them to ShimmerListBinding3, links each included binding to this one and
 * tags the root. invalidateAll, executeBindings and hasPendingBindings each act on this binding's
 * dirtyFlags first and then on every included binding, so one rebind pass covers the whole screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class RoomsFragmentBinding extends ShimmerListBinding3    {
	
	/**
	 * Each setIncludes call names a container slot and the slots its included bindings land in:
	 * slot 1 holds three includes at 4, 5 and 6, slot 2 one at 7, slot 3 one at 8. Slots 9 to 18
	 * come from viewIds, so the array has 19 entries.
	 */
	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	
	static  {
		(includes = new ViewDataBinding.IncludedLayouts(19)).setIncludes(1, new String[] { "layout_sponsor_ad_viewpager", "screen_title_layout", "search_layout" }, new int[] { 4, 5, 6 }, new int[] { R.layout.layout_sponsor_ad_viewpager, R.layout.screen_title_layout, R.layout.search_layout });
		RoomsFragmentBinding.includes.setIncludes(2, new String[] { "layout_empty_screen" }, new int[] { 7 }, new int[] { R.layout.layout_empty_screen });
		RoomsFragmentBinding.includes.setIncludes(3, new String[] { "layout_bottom_loader" }, new int[] { 8 }, new int[] { R.layout.layout_bottom_loader });
		(viewIds = new SparseIntArray()).put(R.id.swipeToRefresh, 9);
		RoomsFragmentBinding.viewIds.put(R.id.nestedScrollView, 10);
		RoomsFragmentBinding.viewIds.put(R.id.app_bar_tab_search, 11);
		RoomsFragmentBinding.viewIds.put(R.id.linRoomMain, 12);
		RoomsFragmentBinding.viewIds.put(R.id.viewPagerRooms, 13);
		RoomsFragmentBinding.viewIds.put(R.id.divider, 14);
		RoomsFragmentBinding.viewIds.put(R.id.rvPrivateRooms, 15);
		RoomsFragmentBinding.viewIds.put(R.id.linRooms, 16);
		RoomsFragmentBinding.viewIds.put(R.id.rvRoomsList, 17);
		RoomsFragmentBinding.viewIds.put(R.id.roomListRecyclerView, 18);
	}
	
	public long dirtyFlags = -1L;
	
	public RoomsFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, RoomsFragmentBinding.includes, RoomsFragmentBinding.viewIds));
	}
	
	// Takes the views and included bindings found by a single mapBindings pass
	private RoomsFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
		// Included bindings arrive at slots 4 to 8 and are cast to their binding classes; plain
		// views are cast to their layout types, and any mismatch with the layout throws
		// ClassCastException here.
		super(bindingComponent, root, (AppBarLayout)array[11], (CustomThemeDividerLine)array[14], (AbstractImageTextBinding)array[7], (LinearContainerBinding2)array[8], (LinearLayout)array[12], (LinearLayout)array[16], (NestedScrollView)array[10], (RelativeLayout)array[3], (RelativeLayout)array[2], (CustomThemeRelativeLayout)array[0], (ShimmerRecyclerView)array[18], (RecyclerView)array[15], (RecyclerView)array[17], (HeadingFrameBinding)array[5], (SearchLayoutBinding)array[6], (ViewPagerBinding2)array[4], (SwipeRefreshLayout)array[9], (ViewPager2)array[13]);
		// setContainedBinding makes the child route its rebind requests through this parent, so a
		// change inside an include schedules this binding.
		if (this.emptyState != null) {
			setContainedBinding(this.emptyState);
		}
		if (this.bottomLoader != null) {
			setContainedBinding(this.bottomLoader);
		}
		((LinearLayout)array[1]).setTag((Object)null);
		this.loadingLayout.setTag((Object)null);
		this.emptyLayout.setTag((Object)null);
		this.rootLayout.setTag((Object)null);
		if (this.headerBinding != null) {
			setContainedBinding(this.headerBinding);
		}
		if (this.footer != null) {
			setContainedBinding(this.footer);
		}
		if (this.qualaRio != null) {
			setContainedBinding(this.qualaRio);
		}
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
		// Checked only after this binding's own flags; the first dirty child ends the search.
		if (this.qualaRio.hasPendingBindings()) {
			return true;
		}
		if (this.headerBinding.hasPendingBindings()) {
			return true;
		}
		if (this.footer.hasPendingBindings()) {
			return true;
		}
		if (this.emptyState.hasPendingBindings()) {
			return true;
		}
		if (this.bottomLoader.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// One nonzero bit is enough to keep hasPendingBindings true until executeBindings
			// clears it.
			this.dirtyFlags = 32L;
		}
		// Children are invalidated before requestRebind so the coming pass finds them dirty as
		// well.
		this.qualaRio.invalidateAll();
		this.headerBinding.invalidateAll();
		this.footer.invalidateAll();
		this.emptyState.invalidateAll();
		this.bottomLoader.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		// executeBindingsOn runs each included binding's pending work inside this binding's pass,
		// in the order listed.
		executeBindingsOn(this.qualaRio);
		executeBindingsOn(this.headerBinding);
		executeBindingsOn(this.footer);
		executeBindingsOn(this.emptyState);
		executeBindingsOn(this.bottomLoader);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
