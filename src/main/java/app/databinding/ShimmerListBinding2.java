/*
 * Base binding for a list screen that has an empty-state include, a container, a shimmer list and
 * a swipe-refresh layout. Subclasses find the views and pass them in; this class only keeps them
 * as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

  public final AbstractImageTextBinding emptyState;

  public final RelativeLayout container;

  public final ShimmerRecyclerView shimmerList;

  public final SwipeRefreshLayout swipeRefresh;

  public ShimmerListBinding2(Object _bindingComponent, View _root,
      AbstractImageTextBinding emptyState, RelativeLayout container, ShimmerRecyclerView shimmerList,
      SwipeRefreshLayout swipeRefresh) {
    // The 1 reserves one local field slot for change tracking.
    super(_bindingComponent, _root, 1);
    this.emptyState = emptyState;
    // Fields are final and set once, so subclasses must pass every view here.
    this.container = container;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
  }

}
