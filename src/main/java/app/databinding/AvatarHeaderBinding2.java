/*
 * Abstract data binding base that holds public final references to the views of an avatar header:
 * a themed image, left and right containers, an avatar with a badge, and title, subtitle, caption
 * and body texts. A concrete subclass finds the views and passes them to the constructor, which
 * stores each one; nothing here inflates a layout or binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class AvatarHeaderBinding2 extends ViewDataBinding {
  public static final int layoutId = 0;

  public final CustomThemeImageView imageView;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final HDSCustomAvatarWithBadgeImageView avatarBadgeView;

  public final HDSBodyTextView titleView;

  public final HDSCaptionTextView subtitleView;

  public final HDSCaptionTextView captionView;

  public final HDSBodyTextView bodyView;

  public AvatarHeaderBinding2(Object _bindingComponent, View _root, CustomThemeImageView imageView,
      LinearLayout leftContainer, LinearLayout rightContainer,
      HDSCustomAvatarWithBadgeImageView avatarBadgeView, HDSBodyTextView titleView,
      HDSCaptionTextView subtitleView, HDSCaptionTextView captionView,
      HDSBodyTextView bodyView) {
    // The last argument is the count of observable fields to track; zero means nothing here is
    // watched for changes.
    super(_bindingComponent, _root, 0);
    // Each view argument is stored as given, with no null check, so a subclass that passes null
    // leaves that field null for callers.
    this.imageView = imageView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.avatarBadgeView = avatarBadgeView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.bodyView = bodyView;
  }
}
