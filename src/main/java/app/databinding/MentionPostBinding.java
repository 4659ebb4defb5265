/*
 * Holds a feed post built from three nested bindings (reaction bar, avatar block and header), plus
 * a mention text view, a post container and a RelativeLayout root. The static inflate method is
 * the entry point: it inflates the feed_text layout and returns the binding that the data binding
 * runtime creates for it.
 */
package app.databinding;

import com.torritra.geckocon24.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a text feed post: its name title, like count and comment includes and the post text.
 */
public abstract class MentionPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageCaptionBinding2 reactionBar;

  @NonNull
  public final AvatarBinding2 avatarBlock;

  @NonNull
  public final CommentItemBinding4 header;

  @NonNull
  public final com.torritra.theme.views.MentionTextView mentionText;

  @NonNull
  public final com.torritra.theme.views.CustomThemeLinearLayout postContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  public MentionPostBinding(Object _bindingComponent, View _root, ImageCaptionBinding2 reactionBar, AvatarBinding2 avatarBlock, CommentItemBinding4 header, com.torritra.theme.views.MentionTextView mentionText, com.torritra.theme.views.CustomThemeLinearLayout postContainer, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.reactionBar = reactionBar;
    this.avatarBlock = avatarBlock;
    this.header = header;
    this.mentionText = mentionText;
    this.postContainer = postContainer;
    this.rootLayout = rootLayout;
  }

  public static MentionPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so its result is returned as MentionPostBinding; if the layout
    // maps to another binding class, the cast fails with ClassCastException. No binding component
    // is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.feed_text, root, attachToRoot, null);
  }
}
