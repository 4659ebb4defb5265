/*
 * Declares an abstract binding for a refreshable list screen. It holds a nested toolbar binding, a
 * nested empty-state binding, a shimmer list, a scroll view, a radio filter group, two relative
 * layouts and a swipe-refresh layout. A subclass passes the views in constructor order, and each
 * one is stored in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * A nested binding; toolbar views are reached through it.
     */
    public final AbstractImageTextBinding toolbar;

    /**
     * Another nested binding, for the empty-state layout.
     */
    public final LinearContainerBinding2 emptyState;

    public final ShimmerRecyclerView shimmerList;

    public final NestedScrollView scrollView;

    public final RadioGroup filterGroup;

    public final RelativeLayout contentLayout;

    public final RelativeLayout bottomLayout;

    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(
            final Object _bindingComponent, final View _root, final AbstractImageTextBinding toolbar,
            final LinearContainerBinding2 emptyState, final ShimmerRecyclerView shimmerList,
            final NestedScrollView scrollView, final RadioGroup filterGroup,
            final RelativeLayout contentLayout, final RelativeLayout bottomLayout,
            final SwipeRefreshLayout refreshLayout) {
        // Reserves two local observable field slots, which matches the two nested bindings held
        // here.
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.shimmerList = shimmerList;
        this.scrollView = scrollView;
        this.filterGroup = filterGroup;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
    }

}
