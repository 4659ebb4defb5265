/*
 * Abstract binding base for a list screen with a radio group filter, a shimmer list inside a swipe
 * refresh container, and an included empty-state binding. The constructor stores the five parts
 * and reserves one observable local field slot with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class RadioShimmerBinding extends ViewDataBinding {

    public final AbstractImageTextBinding emptyState;
    public final RadioGroup filterGroup;
    public final RelativeLayout rootContainer;
    public final ShimmerRecyclerView shimmerList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * state is a nested binding, not a view; the other four arguments are views.
     */
    public RadioShimmerBinding(Object object_key, View view, AbstractImageTextBinding state, RadioGroup group, RelativeLayout rootLayout, ShimmerRecyclerView recyclerView, SwipeRefreshLayout refreshView) {
        super(object_key, view, 1);
        this.emptyState = state;
        this.filterGroup = group;
        this.rootContainer = rootLayout;
        this.shimmerList = recyclerView;
        this.refreshLayout = refreshView;
    }
}
