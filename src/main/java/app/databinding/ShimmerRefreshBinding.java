/*
 * A base binding that holds a nested empty-state binding, a root RelativeLayout, a shimmer list
 * and a swipe-refresh layout as final fields for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerRefreshBinding extends ViewDataBinding {
  /**
   * Holds a nested binding, not a view.
   */
  public final AbstractImageTextBinding emptyState;
  public final RelativeLayout rootLayout;
  public final ShimmerRecyclerView shimmerList;
  public final SwipeRefreshLayout swipeRefresh;

  public ShimmerRefreshBinding(Object bindingComponent, View root, AbstractImageTextBinding emptyState, RelativeLayout rootLayout, ShimmerRecyclerView shimmerList,             SwipeRefreshLayout swipeRefresh) {
    // The last argument of 1 tells ViewDataBinding how many local observable fields this binding
    // tracks.
    super(bindingComponent, root, 1);
    // Each final field is set exactly once here, after the super call.
    this.rootLayout = rootLayout;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
    this.emptyState = emptyState;
  }
}
