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

/**
 * Base binding for a list screen with shimmer placeholder, swipe refresh, scroll containers and
 * several included sub-layouts.
 */
public abstract class ShimmerListScreenBinding extends ViewDataBinding {
  public final AbstractImageTextBinding emptyScreen;

  public final AvatarBinding3 bottomLoader;

  public final ShimmerRecyclerView shimmerList;

  public final LinearLayout listContainer;

  public final RecyclerView recyclerView;

  public final RelativeLayout contentRelative;

  public final NestedScrollView scrollContainer;

  public final ScrollView scrollFallback;

  public final HeadingFrameBinding listHeader;

  public final SearchLayoutBinding errorView;

  public final ContentLoadingProgressBar progressBar;

  public final ViewPagerBinding2 sectionBlock;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The parameter order differs from the field order, so generated callers must pass views in
   * exactly this sequence.
   */
  public ShimmerListScreenBinding(Object _bindingComponent, View _root,
      AbstractImageTextBinding emptyScreen, AvatarBinding3 bottomLoader,
      ShimmerRecyclerView shimmerList, LinearLayout listContainer,
      NestedScrollView scrollContainer, ContentLoadingProgressBar progressBar,
      RelativeLayout contentRelative, RecyclerView recyclerView, HeadingFrameBinding listHeader,
      SearchLayoutBinding errorView, ViewPagerBinding2 sectionBlock, ScrollView scrollFallback,
      SwipeRefreshLayout refreshLayout) {
    // Five local field ids are reserved for observables, which matches the five included bindings
    // held here; subclasses must register listeners within that range.
    super(_bindingComponent, _root, 5);
    this.emptyScreen = emptyScreen;
    this.bottomLoader = bottomLoader;
    this.shimmerList = shimmerList;
    this.listContainer = listContainer;
    this.scrollContainer = scrollContainer;
    this.progressBar = progressBar;
    this.contentRelative = contentRelative;
    this.recyclerView = recyclerView;
    this.listHeader = listHeader;
    this.errorView = errorView;
    this.sectionBlock = sectionBlock;
    this.scrollFallback = scrollFallback;
    this.refreshLayout = refreshLayout;
  }
}
