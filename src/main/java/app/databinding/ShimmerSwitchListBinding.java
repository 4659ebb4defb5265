/*
 * Base binding for a list screen like the shimmer list, plus a themed switch with a label.
 * Subclasses look up the views and hand them to this constructor, which stores them as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitchWithLabel;

public abstract class ShimmerSwitchListBinding extends ViewDataBinding {

  public final AbstractImageTextBinding emptyState;

  public final RelativeLayout container;

  public final ShimmerRecyclerView shimmerList;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Passed last in the constructor, after the swipe-refresh layout.
   */
  public final HDSCustomThemeSwitchWithLabel switchField;

  public ShimmerSwitchListBinding(Object _bindingComponent, View _root,
      AbstractImageTextBinding emptyState, RelativeLayout container, ShimmerRecyclerView shimmerList,
      SwipeRefreshLayout swipeRefresh, HDSCustomThemeSwitchWithLabel switchField) {
    // Reserves one local field slot for change tracking.
    super(_bindingComponent, _root, 1);
    this.emptyState = emptyState;
    this.container = container;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
    // Each reference is final, so it is fixed for the binding's lifetime.
    this.switchField = switchField;
  }

}
