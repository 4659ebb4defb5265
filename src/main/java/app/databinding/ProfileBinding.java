/*
 * Abstract binding that holds a screen's views: an edit text, three themed buttons, cover and
 * avatar images, a progress bar, a horizontal scroller, a panel layout, a list and two text views.
 * The constructor stores each argument in the matching final field and passes a local field count
 * of 0 to ViewDataBinding. Nothing is rebound automatically; the views change only through
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;

public abstract class ProfileBinding extends ViewDataBinding {
  public final CustomThemeEditText inputField;

  public final HDSCustomThemeButton primaryButton;

  public final RoundishImageView coverImage;

  public final ProgressBar loadingBar;

  public final HorizontalScrollView chipScroll;

  public final HDSCustomAvatarCircularImageView profileAvatar;

  public final HDSCustomThemeButton secondaryButton;

  public final RelativeLayout panelLayout;

  public final HDSCustomThemeButton tertiaryButton;

  public final RecyclerView itemList;

  public final HDSCaptionTextView captionText;

  public final AppCompatTextView counterText;

  /**
   * The three HDSCustomThemeButton parameters sit at positions 2, 7 and 9 after root. Because they
   * share a type, swapping them still compiles and binds the wrong view to primaryButton,
   * secondaryButton or tertiaryButton.
   */
  public ProfileBinding(Object bindingComponent, View root,
      CustomThemeEditText inputField, HDSCustomThemeButton primaryButton,
      RoundishImageView coverImage, ProgressBar loadingBar, HorizontalScrollView chipScroll,
      HDSCustomAvatarCircularImageView profileAvatar, HDSCustomThemeButton secondaryButton,
      RelativeLayout panelLayout, HDSCustomThemeButton tertiaryButton, RecyclerView itemList,
      HDSCaptionTextView captionText, AppCompatTextView counterText) {
    super(bindingComponent, root, 0);
    this.inputField = inputField;
    this.primaryButton = primaryButton;
    this.coverImage = coverImage;
    this.loadingBar = loadingBar;
    this.chipScroll = chipScroll;
    this.profileAvatar = profileAvatar;
    this.secondaryButton = secondaryButton;
    this.panelLayout = panelLayout;
    this.tertiaryButton = tertiaryButton;
    this.itemList = itemList;
    this.captionText = captionText;
    this.counterText = counterText;
  }
}
