/*
 * Holds a frame container, a RecyclerView for the user list, and an empty-state image and caption
 * as public final fields. The constructor stores the four views and registers the root with
 * ViewDataBinding. Whether the list or the empty state is shown is decided elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Base binding for the blocked users screen: the list, its empty state and the cancel frame.
 */
public abstract class RecyclerFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomThemeImageView ivNoBlockedUsers;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final HDSCaptionTextView tvNoUsersBlocked;

  /**
   * All four views are marked non-null, but the constructor does not check them.
   */
  public RecyclerFrameBinding(Object _bindingComponent, View _root, FrameLayout container, CustomThemeImageView ivNoBlockedUsers, RecyclerView rvBlockedUsers, HDSCaptionTextView tvNoUsersBlocked) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivNoBlockedUsers = ivNoBlockedUsers;
    this.rvBlockedUsers = rvBlockedUsers;
    this.tvNoUsersBlocked = tvNoUsersBlocked;
  }
}
