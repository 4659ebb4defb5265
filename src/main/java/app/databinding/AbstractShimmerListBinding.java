/*
 * Holds the single shimmer recycler view of a bound layout, the list that shows placeholder rows
 * while data loads; a subclass supplies it once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class AbstractShimmerListBinding extends ViewDataBinding {
    public final ShimmerRecyclerView shimmerRecycler;

    public AbstractShimmerListBinding(Object component, View view, ShimmerRecyclerView shimmerRecycler) {
        super(component, view, 0);
        this.shimmerRecycler = shimmerRecycler;
    }
}
