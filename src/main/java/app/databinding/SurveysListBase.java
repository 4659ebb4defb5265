/*
 * Holds six views of a list screen: the root, a back layout, a toolbar title, a load-more progress
 * bar, and a shimmer list inside a swipe refresh layout. The constructor stores each argument and
 * registers the root with ViewDataBinding using zero observable fields. Refresh and paging
 * behaviour are left to the calling code.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Base binding for the survey and quiz lists: a shimmering list in a swipe refresh, and a load-more progress bar.
 */
public abstract class SurveysListBase extends ViewDataBinding {
  @NonNull
  public final CustomThemeLinearLayout rootLayout;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final HDSCustomThemeTextView nameToolbar;

  /**
   * loadMoreProgress is a ContentLoadingProgressBar, so its show and hide calls apply a short
   * delay and a minimum visible time instead of switching at once.
   */
  @NonNull
  public final ContentLoadingProgressBar loadMoreProgress;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public SurveysListBase(Object _bindingComponent, View _root, CustomThemeLinearLayout rootLayout, LinearLayout ivBack, HDSCustomThemeTextView nameToolbar, ContentLoadingProgressBar loadMoreProgress, ShimmerRecyclerView shimmerList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.nameToolbar = nameToolbar;
    this.loadMoreProgress = loadMoreProgress;
    this.shimmerList = shimmerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
