/*
 * Holds typed references to a detail screen's views: five layouts, an avatar and a logo image, an
 * action button, a badge container, and thirteen text views in heading, body and caption styles.
 * It does no lookup itself. A subclass finds each view and passes it in, and the constructor
 * stores each in a final field. The base receives zero as its observable field count, so it
 * watches nothing here for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SessionDetailBinding5 extends ViewDataBinding {

  public final LinearLayout containerLayout;

  public final CustomThemeLinearLayout headerLayout;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final CustomThemeImageView logoImage;

  public final CustomThemeLinearLayout footerLayout;

  public final LinearLayout contentLayout;

  public final HDSCustomThemeButton actionButton;

  public final LinearLayout detailsLayout;

  public final RelativeLayout badgeLayout;

  public final HDSHeadingTextView titleText;

  public final HDSBodyTextView subtitleText;

  public final HDSCaptionTextView captionText;

  public final HDSHeadingTextView headingText;

  public final HDSHeadingTextView sectionHeadingText;

  public final HDSCaptionTextView labelText;

  public final HDSBodyTextView descriptionText;

  public final HDSCaptionTextView dateText;

  public final HDSCaptionTextView timeText;

  public final HDSCaptionTextView locationText;

  public final HDSCaptionTextView statusText;

  public final HDSCaptionTextView countText;

  public final HDSBodyTextView noteText;

  /**
   * Parameter order is the only thing tying each view to its field. Seven caption, three heading
   * and three body text views, three LinearLayouts and two CustomThemeLinearLayouts share types,
   * so a subclass that swaps two of them still compiles and binds the wrong view.
   */
  public SessionDetailBinding5(Object _bindingComponent, View _root,
      LinearLayout containerLayout, CustomThemeLinearLayout headerLayout,
      HDSCustomAvatarCircularImageView avatarImage, CustomThemeImageView logoImage,
      CustomThemeLinearLayout footerLayout, LinearLayout contentLayout,
      HDSCustomThemeButton actionButton, LinearLayout detailsLayout, RelativeLayout badgeLayout,
      HDSHeadingTextView titleText, HDSBodyTextView subtitleText, HDSCaptionTextView captionText,
      HDSHeadingTextView headingText, HDSHeadingTextView sectionHeadingText,
      HDSCaptionTextView labelText, HDSBodyTextView descriptionText, HDSCaptionTextView dateText,
      HDSCaptionTextView timeText, HDSCaptionTextView locationText, HDSCaptionTextView statusText,
      HDSCaptionTextView countText, HDSBodyTextView noteText) {
    // This passes zero observable local fields, while the attendee-row and list-screen bindings
    // pass one.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.detailsLayout = detailsLayout;
    this.badgeLayout = badgeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.headingText = headingText;
    this.sectionHeadingText = sectionHeadingText;
    this.labelText = labelText;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.countText = countText;
    this.noteText = noteText;
  }
}
