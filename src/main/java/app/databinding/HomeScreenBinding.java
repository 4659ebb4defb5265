package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class HomeScreenBinding extends ViewDataBinding {
  public final ConstraintLayout bottomContainer;

  public final ConstraintLayout topContainer;

  public final ConstraintLayout contentContainer;

  public final ConstraintLayout emptyContainer;

  public final ConstraintLayout footerContainer;

  public final ConstraintLayout headerContainer;

  /**
   * Included layouts are kept as their own bindings rather than as views, so their children are
   * reached through searchInclude, headerInclude, footerInclude and itemUpcommingEvent.
   */
  public final AbstractImageTextBinding searchInclude;

  public final FrameLayout flContainer;

  public final HDSCustomAvatarCircularImageView firstRoundedImageView;

  public final HDSCustomAvatarCircularImageView secondRoundedImageView;

  public final HDSCustomAvatarCircularImageView thirdRoundedImageView;

  public final HDSCustomAvatarCircularImageView lastRoundedImageView;

  public final ShimmerRecyclerView shimmerRecyclerView;

  public final LinearContainerBinding2 headerInclude;

  public final LinearLayout llEvent;

  public final CustomThemeLinearLayout firstThemedLinearLayout;

  public final RelativeLayout rlContainer1;

  public final CustomThemeLinearLayout secondThemedLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout rlContainer2;

  public final RelativeLayout rlContainer3;

  public final CustomThemeRelativeLayout themedRelativeLayout;

  public final RelativeLayout rlContainer4;

  public final HeadingFrameBinding footerInclude;

  public final ViewPagerBinding2 itemUpcommingEvent;

  public final SwipeRefreshLayout swipeContainer;

  public final CustomThemeLinearLayout thirdThemedLinearLayout;

  public final HDSCaptionTextView titleCaption;

  public final HDSBodyTextView bodyFour;

  public final HDSBodyTextView bodytwo;

  public final HDSCaptionTextView caption3;

  public final HDSBodyTextView body2;

  public final HDSBodyTextView body3;

  public final HDSCaptionTextView captionTwo;

  public final CustomThemeLinearLayout fourthThemedLinearLayout;

  public final HDSCaptionTextView caption4;

  public final HDSBodyTextView body4;

  public final HDSBodyTextView body5;

  public final CustomThemeLinearLayout fifthThemedLinearLayout;

  public final HDSCaptionTextView captionFive;

  public final HDSBodyTextView bodySix;

  public final HDSBodyTextView bodySeven;

  public final KonfettiView konfettiViewSwipe;

  /**
   * The long list of views must arrive in the order the concrete subclass pulls them from its
   * mapped bindings array; every field is final and set once here, so a view can only be swapped
   * by building a new binding.
   */
  public HomeScreenBinding(Object _bindingComponent, View _root,
      ConstraintLayout bottomContainer, ConstraintLayout topContainer,
      ConstraintLayout contentContainer, ConstraintLayout emptyContainer,
      ConstraintLayout footerContainer, ConstraintLayout headerContainer,
      AbstractImageTextBinding searchInclude, FrameLayout flContainer,
      HDSCustomAvatarCircularImageView firstRoundedImageView,
      HDSCustomAvatarCircularImageView secondRoundedImageView,
      HDSCustomAvatarCircularImageView thirdRoundedImageView,
      HDSCustomAvatarCircularImageView lastRoundedImageView,
      ShimmerRecyclerView shimmerRecyclerView, LinearContainerBinding2 headerInclude,
      LinearLayout llEvent, CustomThemeLinearLayout firstThemedLinearLayout,
      RelativeLayout rlContainer1, CustomThemeLinearLayout secondThemedLinearLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
      NestedScrollView nestedScrollView, RelativeLayout rlContainer2, RelativeLayout rlContainer3,
      CustomThemeRelativeLayout themedRelativeLayout, RelativeLayout rlContainer4,
      HeadingFrameBinding footerInclude, ViewPagerBinding2 itemUpcommingEvent,
      SwipeRefreshLayout swipeContainer, CustomThemeLinearLayout thirdThemedLinearLayout,
      HDSCaptionTextView titleCaption, HDSBodyTextView bodyFour, HDSBodyTextView bodytwo,
      HDSCaptionTextView caption3, HDSBodyTextView body2, HDSBodyTextView body3,
      HDSCaptionTextView captionTwo, CustomThemeLinearLayout fourthThemedLinearLayout,
      HDSCaptionTextView caption4, HDSBodyTextView body4, HDSBodyTextView body5,
      CustomThemeLinearLayout fifthThemedLinearLayout, HDSCaptionTextView captionFive,
      HDSBodyTextView bodySix, HDSBodyTextView bodySeven, KonfettiView konfettiViewSwipe) {
    // The 4 is the count of observable local fields passed to ViewDataBinding; it must match the
    // number of listeners the concrete subclass registers, or index lookups for them go out of
    // range.
    super(_bindingComponent, _root, 4);
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
    this.contentContainer = contentContainer;
    this.emptyContainer = emptyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.searchInclude = searchInclude;
    this.flContainer = flContainer;
    this.firstRoundedImageView = firstRoundedImageView;
    this.secondRoundedImageView = secondRoundedImageView;
    this.thirdRoundedImageView = thirdRoundedImageView;
    this.lastRoundedImageView = lastRoundedImageView;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.headerInclude = headerInclude;
    this.llEvent = llEvent;
    this.firstThemedLinearLayout = firstThemedLinearLayout;
    this.rlContainer1 = rlContainer1;
    this.secondThemedLinearLayout = secondThemedLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlContainer2 = rlContainer2;
    this.rlContainer3 = rlContainer3;
    this.themedRelativeLayout = themedRelativeLayout;
    this.rlContainer4 = rlContainer4;
    this.footerInclude = footerInclude;
    this.itemUpcommingEvent = itemUpcommingEvent;
    this.swipeContainer = swipeContainer;
    this.thirdThemedLinearLayout = thirdThemedLinearLayout;
    this.titleCaption = titleCaption;
    this.bodyFour = bodyFour;
    this.bodytwo = bodytwo;
    this.caption3 = caption3;
    this.body2 = body2;
    this.body3 = body3;
    this.captionTwo = captionTwo;
    this.fourthThemedLinearLayout = fourthThemedLinearLayout;
    this.caption4 = caption4;
    this.body4 = body4;
    this.body5 = body5;
    this.fifthThemedLinearLayout = fifthThemedLinearLayout;
    this.captionFive = captionFive;
    this.bodySix = bodySix;
    this.bodySeven = bodySeven;
    this.konfettiViewSwipe = konfettiViewSwipe;
  }
}
