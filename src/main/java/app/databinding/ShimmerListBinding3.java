/*
 * Abstract data binding for a list screen with an app bar, a shimmer placeholder list, two
 * recycler views, swipe-to-refresh, a nested scroll view, loading and empty layouts and a
 * ViewPager2, plus bindings of included layouts. The constructor stores each argument in a final
 * field. Subclasses gather the views and pass them in parameter order. The class declares no
 * variables or bind logic and only keeps references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Has no variables, observables or bind methods of its own; subclasses supply the rebind behavior.
 */
public abstract class ShimmerListBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomThemeDividerLine dividerLine;

  /**
   * The empty state, bottom loader, header, footer and sponsor pager fields are nested bindings;
   * five in all, matching the first constructor argument.
   */
  @NonNull
  public final AbstractImageTextBinding emptyState;

  @NonNull
  public final LinearContainerBinding2 bottomLoader;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final CustomThemeRelativeLayout rootLayout;

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerView;

  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final HeadingFrameBinding headerBinding;

  @NonNull
  public final SearchLayoutBinding footer;

  @NonNull
  public final ViewPagerBinding2 qualaRio;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Two RelativeLayout, two LinearLayout and two RecyclerView parameters share types, so swapping
   * either of a pair compiles but puts the view in the wrong field; each argument must keep its
   * declared place, since fields are assigned by parameter name.
   */
  public ShimmerListBinding3(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      CustomThemeDividerLine dividerLine, AbstractImageTextBinding emptyState, LinearContainerBinding2 bottomLoader,
      LinearLayout primaryLayout, LinearLayout secondaryLayout, NestedScrollView nestedScrollView,
      RelativeLayout loadingLayout, RelativeLayout emptyLayout, CustomThemeRelativeLayout rootLayout,
      ShimmerRecyclerView shimmerRecyclerView, RecyclerView primaryRecyclerView,
      RecyclerView secondaryRecyclerView, HeadingFrameBinding headerBinding, SearchLayoutBinding footer,
      ViewPagerBinding2 qualaRio, SwipeRefreshLayout swipeRefreshLayout, ViewPager2 viewPager) {
    // Passes 5 as the last argument, one for each nested binding field.
    super(_bindingComponent, _root, 5);
    this.appBarLayout = appBarLayout;
    this.dividerLine = dividerLine;
    this.emptyState = emptyState;
    this.bottomLoader = bottomLoader;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.nestedScrollView = nestedScrollView;
    this.loadingLayout = loadingLayout;
    this.emptyLayout = emptyLayout;
    this.rootLayout = rootLayout;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.headerBinding = headerBinding;
    this.footer = footer;
    this.qualaRio = qualaRio;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPager = viewPager;
  }
}
