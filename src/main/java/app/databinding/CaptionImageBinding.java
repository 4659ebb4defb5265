/*
 * Holds the views of a like-and-comment bar: a like icon with its count and a comment icon with
 * its count, inside a linear root. The subclass that inflates the layout passes each view to the
 * constructor once, and the fields stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/**
 * Base of FeedActionsBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class CaptionImageBinding extends ViewDataBinding {
  @NonNull
  public final com.torritra.theme.views.CustomThemeImageView ivComment;

  @NonNull
  public final com.torritra.theme.views.CustomThemeImageView ivLike;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HDSCaptionTextView tvCommentCounts;

  @NonNull
  public final HDSCaptionTextView tvLikeCount;

  public CaptionImageBinding(Object _bindingComponent, View _root, com.torritra.theme.views.CustomThemeImageView ivComment, com.torritra.theme.views.CustomThemeImageView ivLike, LinearLayout rootLayout, HDSCaptionTextView tvCommentCounts, HDSCaptionTextView tvLikeCount) {
    // The 0 tells the base class that this binding observes no fields, so it keeps no change
    // listeners for it.
    super(_bindingComponent, _root, 0);
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.rootLayout = rootLayout;
    this.tvCommentCounts = tvCommentCounts;
    this.tvLikeCount = tvLikeCount;
  }
}
