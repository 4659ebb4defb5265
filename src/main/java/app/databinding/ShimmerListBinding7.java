/*
 * Base binding for a layout holding an included container binding, a nested scroll view, a
 * relative layout and two lists, one of them a shimmer list. All references are fixed in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding7 extends ViewDataBinding {
    @NonNull
    public final ContainerBinding4 includedBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final RecyclerView recyclerView;

    public ShimmerListBinding7(Object obj, View view, ContainerBinding4 containerBinding4, NestedScrollView nestedScrollView, RelativeLayout relativeLayout, ShimmerRecyclerView shimmerRecyclerView, RecyclerView recyclerView2) {
        // Passes 1 as the count of observed local fields, where the other abstract bindings here
        // pass 0.
        super(obj, view, 1);
        this.includedBinding = containerBinding4;
        this.scrollView = nestedScrollView;
        this.container = relativeLayout;
        this.shimmerList = shimmerRecyclerView;
        this.recyclerView = recyclerView2;
    }
}
