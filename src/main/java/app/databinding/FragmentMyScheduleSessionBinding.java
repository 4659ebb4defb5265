/*
 * Holds the views of a session list screen: a SwipeRefreshLayout, a NestedScrollView, two
 * RelativeLayout containers for the content and no-data states, and two nested bindings named
 * emptyState and fragmentSession. The subclass constructor supplies each reference once, and none
 * is reassigned. The nested bindings are binding objects, so their inner views are reached through
 * their own fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the my-schedule sessions tab: a refreshable list with its bottom loader and empty state.
 */
public abstract class FragmentMyScheduleSessionBinding extends ViewDataBinding {
  @NonNull
  public final app.databinding.AbstractImageTextBinding emptyState;

  @NonNull
  public final app.databinding.LinearContainerBinding2 fragmentSession;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.RelativeLayout myScheduleContainer;

  @NonNull
  public final android.widget.RelativeLayout noDataFoundContainer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  public FragmentMyScheduleSessionBinding(Object _bindingComponent, View _root, app.databinding.AbstractImageTextBinding emptyState, app.databinding.LinearContainerBinding2 fragmentSession, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.RelativeLayout myScheduleContainer, android.widget.RelativeLayout noDataFoundContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.emptyState = emptyState;
    this.fragmentSession = fragmentSession;
    this.nestedScrollView = nestedScrollView;
    this.myScheduleContainer = myScheduleContainer;
    // myScheduleContainer and noDataFoundContainer share a type, so argument order alone decides
    // which field gets which view.
    this.noDataFoundContainer = noDataFoundContainer;
    this.swipeRefresh = swipeRefresh;
  }
}
