/*
 * Abstract binding base that keeps the four views of a swipe-to-refresh shimmer list layout: an
 * empty-state icon, a content layout, the refresh container and the shimmer list. The constructor
 * only stores them and passes 0 to ViewDataBinding as the count of observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ImageShimmerBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ImageView emptyIcon;
    public final ShimmerRecyclerView shimmerListView;
    public final SwipeRefreshLayout swipeContainer;

    public ImageShimmerBinding(Object object_key, View view, ImageView emptyIconView, LinearLayout linearLayout, SwipeRefreshLayout refreshLayout, ShimmerRecyclerView shimmerRecyclerView) {
        super(object_key, view, 0);
        this.emptyIcon = emptyIconView;
        this.contentLayout = linearLayout;
        this.swipeContainer = refreshLayout;
        this.shimmerListView = shimmerRecyclerView;
    }
}
