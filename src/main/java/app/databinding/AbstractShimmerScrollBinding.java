/*
 * Holds four views of a scrolling layout: an image, a linear container, a nested scroll view and a
 * shimmer recycler view. A subclass passes them with the root, and the zero sent up means the
 * binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class AbstractShimmerScrollBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout container;
    public final NestedScrollView scrollView;
    public final ShimmerRecyclerView shimmerRecycler;

    public AbstractShimmerScrollBinding(Object component, View view, ImageView imageView, LinearLayout container, NestedScrollView scrollView, ShimmerRecyclerView shimmerRecycler) {
        super(component, view, 0);
        this.imageView = imageView;
        this.container = container;
        this.scrollView = scrollView;
        this.shimmerRecycler = shimmerRecycler;
    }
}
