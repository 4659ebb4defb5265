/*
 * Abstract holder for a refreshable shimmer list with an empty-state child binding, leaving view
 * lookup to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding5 extends ViewDataBinding {
    /**
     * A child binding for the empty state, not a plain view.
     */
    public final AbstractImageTextBinding emptyScreen;
    public final RelativeLayout rootLayout;
    public final ShimmerRecyclerView shimmerList;
    public final SwipeRefreshLayout swipeRefresh;

    public ShimmerListBinding5(Object dBindingComponent, View root_view, AbstractImageTextBinding emptyScreen, RelativeLayout rootLayout, ShimmerRecyclerView shimmerList, SwipeRefreshLayout swipeRefresh) {
        // Reserves one local field observer, unlike the zero used by the variable-free bindings,
        // so a subclass can observe one field.
        super(dBindingComponent, root_view, 1);
        this.emptyScreen = emptyScreen;
        this.rootLayout = rootLayout;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }
}
