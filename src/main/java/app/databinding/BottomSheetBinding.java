/*
 * Holds typed references to the views of a bottom-sheet layout, plus one nested AppBarBinding2,
 * for a subclass to build from the views it collects. Its constructor only stores what it is given
 * and tells ViewDataBinding to set aside one local observable slot. Nothing here reads or changes
 * a view. Six more fields are second names for views already stored, so either name reaches the
 * same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public abstract class BottomSheetBinding extends ViewDataBinding {
  public final LinearLayoutCompat headerLayout;

  public final CustomThemeImageView backIcon;

  public final KeyboardEditText inputField;

  public final CustomThemeFrameLayout inputFrame;

  public final CustomThemeImageView clearIcon;

  public final ImageView statusIcon;

  public final LinearLayout leftContainer;

  public final LinearLayout centerContainer;

  public final LinearLayout rightContainer;

  public final LinearLayout footerContainer;

  public final CustomThemeDividerLine divider;

  /**
   * This is a nested binding rather than a view; the included layout's views are reached through
   * it.
   */
  public final AppBarBinding2 includedHeader;

  public final RelativeLayout actionLayout;

  public final HDSCustomThemeButton primaryButton;

  public final RelativeLayout secondaryLayout;

  public final HDSCustomThemeButton firstActionButton;

  public final HDSCustomThemeButton secondActionButton;

  public final HDSCustomThemeButton thirdActionButton;

  public final HDSCustomThemeButton fourthActionButton;

  public final HDSCustomThemeButton fifthActionButton;

  public final HDSBodyTextView titleText;

  public final CustomThemeTabLayout tabLayout;

  public final CustomThemeLinearLayout contentLayout;

  public final HDSCustomThemeButton submitButton;

  public final TextView messageText;

  public final BottomSheetViewPager viewPager;

  public BottomSheetBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat headerLayout, CustomThemeImageView backIcon, KeyboardEditText inputField,
      CustomThemeFrameLayout inputFrame, CustomThemeImageView clearIcon, ImageView statusIcon,
      LinearLayout leftContainer, LinearLayout centerContainer, LinearLayout rightContainer,
      LinearLayout footerContainer, CustomThemeDividerLine divider, AppBarBinding2 includedHeader,
      RelativeLayout actionLayout, HDSCustomThemeButton primaryButton, RelativeLayout secondaryLayout,
      HDSCustomThemeButton firstActionButton, HDSCustomThemeButton secondActionButton,
      HDSCustomThemeButton thirdActionButton, HDSCustomThemeButton fourthActionButton,
      HDSCustomThemeButton fifthActionButton, HDSBodyTextView titleText,
      CustomThemeTabLayout tabLayout, CustomThemeLinearLayout contentLayout,
      HDSCustomThemeButton submitButton, TextView messageText, BottomSheetViewPager viewPager) {
    // The 1 is the number of local fields ViewDataBinding reserves for observation, so a
    // subclass's local field ids can only be 0.
    super(_bindingComponent, _root, 1);
    this.headerLayout = headerLayout;
    this.backIcon = backIcon;
    this.inputField = inputField;
    this.inputFrame = inputFrame;
    this.clearIcon = clearIcon;
    this.statusIcon = statusIcon;
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.footerContainer = footerContainer;
    this.divider = divider;
    this.includedHeader = includedHeader;
    this.actionLayout = actionLayout;
    this.primaryButton = primaryButton;
    this.secondaryLayout = secondaryLayout;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.thirdActionButton = thirdActionButton;
    this.fourthActionButton = fourthActionButton;
    this.fifthActionButton = fifthActionButton;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.messageText = messageText;
    this.viewPager = viewPager;
    // From here each assignment reuses a reference stored above. inviteButton is actionLayout,
    // micButton is firstActionButton, cameraButton is secondActionButton, screenShareButton is
    // fourthActionButton, and chatButton is fifthActionButton. thirdActionButton gets no second
    // name. Changing a view through either name changes the same view.
    this.inviteButton = actionLayout;
    this.micButton = firstActionButton;
    this.cameraButton = secondActionButton;
    this.screenShareButton = fourthActionButton;
    this.chatButton = fifthActionButton;
    // captionText is typed RelativeLayout because it takes secondaryLayout, not a text view.
    this.captionText = secondaryLayout;
  }

  /**
   * The call controls under the names the call's Java runnables use: the join request, audio,
   * video, screen share and fifth control shown in a 1:1 meeting, and the more button they re-enable.
   */
  public final RelativeLayout inviteButton;
  /**
   * Final and set only in the constructor, so it cannot later be pointed at a view other than
   * firstActionButton.
   */
  public final HDSCustomThemeButton micButton;
  public final HDSCustomThemeButton cameraButton;
  public final HDSCustomThemeButton screenShareButton;
  public final HDSCustomThemeButton chatButton;
  public final RelativeLayout captionText;
}
