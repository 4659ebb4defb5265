/*
 * Abstract data binding for a post layout with a media view, an avatar, header and content
 * layouts, caption, date and description texts, a progress bar and a rounded view. It also holds
 * two bindings of included layouts. The constructor stores each argument in a final field and
 * keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.RoundedView;

public abstract class MediaPostBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final GPHMediaView mediaView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HDSCustomAvatarCircularImageView avatarImage;

  @NonNull
  public final HDSCaptionTextView captionText;

  @NonNull
  public final HDSCaptionTextView dateText;

  @NonNull
  public final HDSCaptionTextView descriptionText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Holds the included layout's binding rather than a view; its views are reached through it, and
   * postContent works the same way.
   */
  @NonNull
  public final LinearBaseBinding2 includedLayout;

  @NonNull
  public final LinearContainerBinding3 postContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedView roundedView;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are assigned by name, so callers must follow this parameter order, not the field order;
   * the three HDSCaptionTextView arguments share a type, and swapping them compiles but mixes up
   * date, description and caption.
   */
  public MediaPostBinding(Object _bindingComponent, View _root, GPHMediaView mediaView,
      LinearLayout contentLayout, HDSCustomAvatarCircularImageView avatarImage, ProgressBar progressBar,
      LinearBaseBinding2 includedLayout, RelativeLayout headerLayout, LinearContainerBinding3 postContent,
      RoundedView roundedView, RelativeLayout rootLayout, HDSCaptionTextView dateText,
      HDSCaptionTextView descriptionText, HDSCaptionTextView captionText) {
    // Passes 2 as the last argument, which is what the base constructor receives; the two include
    // fields are its likely cause.
    super(_bindingComponent, _root, 2);
    this.mediaView = mediaView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.includedLayout = includedLayout;
    this.headerLayout = headerLayout;
    this.postContent = postContent;
    this.roundedView = roundedView;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.captionText = captionText;
  }

}
