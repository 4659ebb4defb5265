/*
 * Abstract data-binding base that exposes 52 final view references for one large layout: an app
 * bar, a nested scroll view, nine themed buttons, several image types, six RecyclerViews, and many
 * layouts, text views and dividers. One of the references, toolbarBinding, is itself a nested
 * binding rather than a view. The constructor copies each argument into the field of the same name
 * with no checks, so null arguments are stored as given. A subclass must resolve every view from
 * the inflated layout and pass them in declaration order. The class adds no binding logic of its
 * own; rebinding is left to its subclasses and ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class LayoutBottomSheetBinding2 extends ViewDataBinding {

  public final CustomThemeAppBarLayout appBar;
  /**
   * A nested binding object, not a view; the included layout's views are reached through it rather
   * than through fields on this class.
   */
  public final ButtonPairBinding toolbarBinding;
  public final LinearLayout contentLayout;
  public final NestedScrollView nestedScroll;
  public final CustomThemeImageView headerImage;
  public final FrameLayout frameLayout;
  /**
   * The ordinal names are not contiguous in declaration order: btnSixth to btnEighth come after
   * the image views and btnNinth comes later still. Constructor position, not the number in the
   * name, decides which view each field receives.
   */
  public final HDSCustomThemeButton btnFirst;
  public final HDSCustomThemeButton btnSecond;
  public final HDSCustomThemeButton btnThird;
  public final HDSCustomThemeButton btnFourth;
  public final HDSCustomThemeButton btnFifth;
  public final HDSCustomAvatarCircularImageView avatarImage;
  /**
   * Three distinct image classes sit together here: the HDS avatar, a PorterShapeImageView from
   * the shapeimageview mask library, and a RoundishImageView. A subclass cast for each must match
   * the type inflated in the layout.
   */
  public final PorterShapeImageView shapeImage;
  public final RoundishImageView roundImage;
  public final HDSCustomThemeButton btnSixth;
  public final HDSCustomThemeButton btnSeventh;
  public final HDSCustomThemeButton btnEighth;
  public final LinearLayout contentLayout1;
  public final RelativeLayout relativeMain;
  public final LinearLayout contentLayout2;
  public final LinearLayout contentLayout3;
  public final LinearLayout contentLayout4;
  public final CustomThemeLinearLayout themeLinearTop;
  public final LinearLayout contentLayout5;
  public final HDSCustomThemeButton btnNinth;
  public final LinearLayout contentLayout6;
  public final LinearLayout contentLayout7;
  public final CustomThemeLinearLayout themeLinearBottom;
  public final HDSBodyTextView bodyText;
  public final RelativeLayout relativeSecondary;
  /**
   * Six RecyclerViews are referenced here: recyclerPrimary, recyclerSecondary and recyclerA to
   * recyclerD. This class sets no adapter or layout manager on any of them.
   */
  public final RecyclerView recyclerPrimary;
  public final RecyclerView recyclerSecondary;
  public final RelativeLayout relativeThird;
  public final RelativeLayout relativeFourth;
  public final CustomThemeRelativeLayout themeRelative;
  public final RecyclerView recyclerA;
  public final RecyclerView recyclerB;
  public final RecyclerView recyclerC;
  public final RecyclerView recyclerD;
  /**
   * The three CustomThemeDividerLine fields are dividerTop, dividerCard and dividerTop1; because
   * they share a type, their order in the constructor is the only thing telling them apart.
   */
  public final CustomThemeDividerLine dividerTop;
  public final HDSBodyTextView bodyText1;
  public final HDSBodyTextView bodyText2;
  public final HDSHeadingTextView headingText1;
  public final HDSCaptionTextView captionText1;
  public final HDSHeadingTextView headingText2;
  public final HDSHeadingTextView headingText3;
  public final HDSHeadingTextView headingText4;
  public final HDSHeadingTextView headingText5;
  public final HDSCaptionTextView captionText2;
  public final HDSCaptionTextView captionText3;
  public final CustomThemeDividerLine dividerCard;
  public final CustomThemeDividerLine dividerTop1;

  /**
   * There are 52 positional parameters after root, one per field in the same order. Many share a
   * type, for example eight LinearLayouts and seven RecyclerView-typed or heading-typed slots, so
   * swapping two same-typed arguments still compiles but assigns the wrong view.
   */
  public LayoutBottomSheetBinding2(Object bindingComponent, View root
, CustomThemeAppBarLayout appBar
, ButtonPairBinding toolbarBinding
, LinearLayout contentLayout
, NestedScrollView nestedScroll
, CustomThemeImageView headerImage
, FrameLayout frameLayout
, HDSCustomThemeButton btnFirst
, HDSCustomThemeButton btnSecond
, HDSCustomThemeButton btnThird
, HDSCustomThemeButton btnFourth
, HDSCustomThemeButton btnFifth
, HDSCustomAvatarCircularImageView avatarImage
, PorterShapeImageView shapeImage
, RoundishImageView roundImage
, HDSCustomThemeButton btnSixth
, HDSCustomThemeButton btnSeventh
, HDSCustomThemeButton btnEighth
, LinearLayout contentLayout1
, RelativeLayout relativeMain
, LinearLayout contentLayout2
, LinearLayout contentLayout3
, LinearLayout contentLayout4
, CustomThemeLinearLayout themeLinearTop
, LinearLayout contentLayout5
, HDSCustomThemeButton btnNinth
, LinearLayout contentLayout6
, LinearLayout contentLayout7
, CustomThemeLinearLayout themeLinearBottom
, HDSBodyTextView bodyText
, RelativeLayout relativeSecondary
, RecyclerView recyclerPrimary
, RecyclerView recyclerSecondary
, RelativeLayout relativeThird
, RelativeLayout relativeFourth
, CustomThemeRelativeLayout themeRelative
, RecyclerView recyclerA
, RecyclerView recyclerB
, RecyclerView recyclerC
, RecyclerView recyclerD
, CustomThemeDividerLine dividerTop
, HDSBodyTextView bodyText1
, HDSBodyTextView bodyText2
, HDSHeadingTextView headingText1
, HDSCaptionTextView captionText1
, HDSHeadingTextView headingText2
, HDSHeadingTextView headingText3
, HDSHeadingTextView headingText4
, HDSHeadingTextView headingText5
, HDSCaptionTextView captionText2
, HDSCaptionTextView captionText3
, CustomThemeDividerLine dividerCard
, CustomThemeDividerLine dividerTop1
) {
    // The last argument is 1 here, while AvatarCaptionBinding2 passes 0 and BottomSheetTabBinding
    // passes 2. The value must match what the subclass expects.
    super(bindingComponent, root, 1);
        // Every field is final, so this constructor is the only place each is set, and the
        // assignments run in declaration order with no null checks.
        this.appBar = appBar;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.nestedScroll = nestedScroll;
        this.headerImage = headerImage;
        this.frameLayout = frameLayout;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.avatarImage = avatarImage;
        this.shapeImage = shapeImage;
        this.roundImage = roundImage;
        this.btnSixth = btnSixth;
        this.btnSeventh = btnSeventh;
        this.btnEighth = btnEighth;
        this.contentLayout1 = contentLayout1;
        this.relativeMain = relativeMain;
        this.contentLayout2 = contentLayout2;
        this.contentLayout3 = contentLayout3;
        this.contentLayout4 = contentLayout4;
        this.themeLinearTop = themeLinearTop;
        this.contentLayout5 = contentLayout5;
        this.btnNinth = btnNinth;
        this.contentLayout6 = contentLayout6;
        this.contentLayout7 = contentLayout7;
        this.themeLinearBottom = themeLinearBottom;
        this.bodyText = bodyText;
        this.relativeSecondary = relativeSecondary;
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
        this.relativeThird = relativeThird;
        this.relativeFourth = relativeFourth;
        this.themeRelative = themeRelative;
        this.recyclerA = recyclerA;
        this.recyclerB = recyclerB;
        this.recyclerC = recyclerC;
        this.recyclerD = recyclerD;
        this.dividerTop = dividerTop;
        this.bodyText1 = bodyText1;
        this.bodyText2 = bodyText2;
        this.headingText1 = headingText1;
        this.captionText1 = captionText1;
        this.headingText2 = headingText2;
        this.headingText3 = headingText3;
        this.headingText4 = headingText4;
        this.headingText5 = headingText5;
        this.captionText2 = captionText2;
        this.captionText3 = captionText3;
        this.dividerCard = dividerCard;
        this.dividerTop1 = dividerTop1;
  }

}
