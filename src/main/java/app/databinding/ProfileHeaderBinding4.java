/*
 * Holds a header's caption, heading, icon, avatar and container views as public final fields,
 * filled once by the constructor from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
  public final HDSCaptionTextView captionText;

  public final CustomThemeImageView imageIcon;

  public final HDSHeadingTextView headingText;

  public final RelativeLayout containerLayout;

  public final HDSCustomAvatarCircularImageView avatarImage;

  /**
   * The parameters take avatarImage before containerLayout, the reverse of the field order, so a
   * subclass must follow this list, not the declarations; the 0 passed on means no observable
   * fields are tracked.
   */
  public ProfileHeaderBinding4(Object _bindingComponent, View _root,
      HDSCaptionTextView captionText, CustomThemeImageView imageIcon,
      HDSHeadingTextView headingText, HDSCustomAvatarCircularImageView avatarImage,
      RelativeLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.captionText = captionText;
    this.imageIcon = imageIcon;
    this.headingText = headingText;
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
  }
}
