/*
 * Abstract binding for a list screen that combines a shimmer-backed feed list, a selected-filters
 * list, empty-state and loader views, and a swipe-to-refresh wrapper. Five of its fields are
 * bindings of included layouts rather than views, so their inner views are reached through those
 * child bindings. The constructor only stores each reference that the caller supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListScreenBinding extends ViewDataBinding {
  public final AbstractImageTextBinding emptyStateView;

  public final AvatarBinding3 createPostView;

  /**
   * A ShimmerRecyclerView, which can show placeholder rows while content loads.
   */
  public final ShimmerRecyclerView feedRecyclerView;

  public final LinearLayout createPostCard;

  public final RecyclerView rvSelectedFilters;

  public final RelativeLayout emptyStateLayout;

  public final NestedScrollView nestedScrollView;

  public final ScrollView emptyFeedContainer;

  public final HeadingFrameBinding toolbarLayout;

  public final SearchLayoutBinding searchLayout;

  /**
   * The androidx ContentLoadingProgressBar delays showing and hiding so that very short loads do
   * not flicker.
   */
  public final ContentLoadingProgressBar loaderView;

  public final ViewPagerBinding2 sponsoredBannerLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public ShimmerListScreenBinding(Object _bindingComponent, View _root,
      AbstractImageTextBinding emptyStateView, AvatarBinding3 createPostView,
      ShimmerRecyclerView feedRecyclerView, LinearLayout createPostCard,
      NestedScrollView nestedScrollView, ContentLoadingProgressBar loaderView,
      RelativeLayout emptyStateLayout, RecyclerView rvSelectedFilters, HeadingFrameBinding toolbarLayout,
      SearchLayoutBinding searchLayout, ViewPagerBinding2 sponsoredBannerLayout, ScrollView emptyFeedContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    // Five observed-field slots, matching the five included-layout bindings among the fields.
    super(_bindingComponent, _root, 5);
    this.emptyStateView = emptyStateView;
    this.createPostView = createPostView;
    this.feedRecyclerView = feedRecyclerView;
    this.createPostCard = createPostCard;
    this.nestedScrollView = nestedScrollView;
    this.loaderView = loaderView;
    this.emptyStateLayout = emptyStateLayout;
    this.rvSelectedFilters = rvSelectedFilters;
    this.toolbarLayout = toolbarLayout;
    this.searchLayout = searchLayout;
    this.sponsoredBannerLayout = sponsoredBannerLayout;
    this.emptyFeedContainer = emptyFeedContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
