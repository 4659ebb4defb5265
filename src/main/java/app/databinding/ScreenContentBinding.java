/*
 * Holds final references to the views and included bindings of one screen layout, which a subclass
 * supplies after locating each view. The constructor passes 2 to ViewDataBinding as the number of
 * observable fields it tracks, then stores each argument in the field of the same name. The class
 * has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScreenContentBinding extends ViewDataBinding {
  /**
   * Every field is final and is set once in the constructor, so a subclass must supply each view
   * at construction and none can be replaced later.
   */
  public final RelativeLayout rootLayout;

  /**
   * leftImage and rightImage share a type, as do leftCardLayout and rightCardLayout. Passing
   * either pair in the wrong order compiles and only shows up as the wrong views being used.
   */
  public final CustomThemeImageView leftImage;

  public final CustomThemeImageView rightImage;

  public final CustomThemeLinearLayout leftCardLayout;

  public final CustomThemeLinearLayout rightCardLayout;

  public final ConstraintLayout constraintContainer;

  /**
   * The four LinearLayout fields are told apart only by their parameter position.
   */
  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  public final LinearLayout fourthLinearLayout;

  public final ProgressBar progressBar;

  public final RadioGroup radioGroup;

  public final HorizontalScrollView optionsScrollView;

  /**
   * bottomLayout has the same type as rootLayout, so again the position in the constructor decides
   * which view is which.
   */
  public final RelativeLayout bottomLayout;

  /**
   * These two fields hold the bindings of included layouts, not views, and the included views are
   * reached through them.
   */
  public final HeadingFrameBinding screenTitleBinding;

  public final ViewPagerBinding2 qualaRioBinding;

  public final HDSCustomThemeSwitch toggleSwitch;

  public final CustomThemeTabLayout tabLayout;

  /**
   * tabDivider and bottomDivider are typed as plain View, so any view class in the layout can fill
   * them.
   */
  public final View tabDivider;

  public final HDSCaptionTextView captionText;

  public final CustomThemeTextView titleText;

  public final HDSCustomThemeButton actionButton;

  public final HDSBodyTextView bodyText;

  public final View bottomDivider;

  public final ViewPager viewPager;

  public final CustomThemeDividerLine dividerLine;

  /**
   * The parameters come in the same order as the fields, and subclasses cast their located views
   * to these types before calling.
   */
  public ScreenContentBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, CustomThemeImageView leftImage, CustomThemeImageView rightImage,
      CustomThemeLinearLayout leftCardLayout, CustomThemeLinearLayout rightCardLayout,
      ConstraintLayout constraintContainer, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
      LinearLayout fourthLinearLayout, ProgressBar progressBar, RadioGroup radioGroup,
      HorizontalScrollView optionsScrollView, RelativeLayout bottomLayout,
      HeadingFrameBinding screenTitleBinding, ViewPagerBinding2 qualaRioBinding,
      HDSCustomThemeSwitch toggleSwitch, CustomThemeTabLayout tabLayout, View tabDivider,
      HDSCaptionTextView captionText, CustomThemeTextView titleText,
      HDSCustomThemeButton actionButton, HDSBodyTextView bodyText, View bottomDivider,
      ViewPager viewPager, CustomThemeDividerLine dividerLine) {
    // The 2 sets how many observable fields ViewDataBinding tracks for this binding, which are the
    // localFieldId values that onFieldChange() receives.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.leftCardLayout = leftCardLayout;
    this.rightCardLayout = rightCardLayout;
    this.constraintContainer = constraintContainer;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.optionsScrollView = optionsScrollView;
    this.bottomLayout = bottomLayout;
    this.screenTitleBinding = screenTitleBinding;
    this.qualaRioBinding = qualaRioBinding;
    this.toggleSwitch = toggleSwitch;
    this.tabLayout = tabLayout;
    this.tabDivider = tabDivider;
    this.captionText = captionText;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
    this.dividerLine = dividerLine;
  }
}
