/*
 * Holds the views of a question list screen: an empty-state image and text in their layout, a sort
 * layout with its button, and a shimmer list inside a nested scroll view. The constructor stores
 * every view. It then points two extra fields at the same list and scroll view, so callers can
 * reach them under either name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding for the asked-questions list with its sort control and empty state.
 */
public abstract class QnaListBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout layoutSort;

  @NonNull
  public final ShimmerRecyclerView rvQuestions;

  @NonNull
  public final CustomThemeTextView tvEmptyState;

  @NonNull
  public final HDSCustomThemeButton txtSort;

  public QnaListBaseBinding(Object _bindingComponent, View _root, ImageView ivEmptyState, LinearLayout layoutEmptyState, NestedScrollView nestedScrollView, RelativeLayout layoutSort, ShimmerRecyclerView rvQuestions, CustomThemeTextView tvEmptyState, HDSCustomThemeButton txtSort) {
    super(_bindingComponent, _root, 0);
    this.ivEmptyState = ivEmptyState;
    this.layoutEmptyState = layoutEmptyState;
    this.nestedScrollView = nestedScrollView;
    this.layoutSort = layoutSort;
    this.rvQuestions = rvQuestions;
    this.tvEmptyState = tvEmptyState;
    this.txtSort = txtSort;
    // These are aliases, not copies. recyclerView is the same ShimmerRecyclerView as rvQuestions,
    // and scrollContainer is the same view as nestedScrollView, so a change made through either
    // name shows in both.
    this.recyclerView = rvQuestions;
    this.scrollContainer = nestedScrollView;
  }

  /** The question list and its scroll view under the names the list's scroll runnable reads. */
  public final ShimmerRecyclerView recyclerView;
  public final NestedScrollView scrollContainer;
}
