/*
 * Holds the views of a screen with four user entries, each with an avatar, name, points and
 * designation view, plus a list, an empty-state part, a loader, a toolbar and a banner, as public
 * final fields that callers read directly instead of looking views up. A concrete subclass passes
 * every view to the one constructor, which only stores them and gives the base class a local-field
 * count of 4; nothing here binds data.
 */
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

/**
 * Being abstract, it cannot be built directly; a subclass must resolve each view from the inflated
 * layout and pass it in.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
  /**
   * The six ConstraintLayouts come in pairs, one plain and one Main, for each of the first three
   * entries; the fourth entry has no such pair.
   */
  public final ConstraintLayout constraintLayoutFirst;

  public final ConstraintLayout constraintLayoutFirstMain;

  public final ConstraintLayout constraintLayoutSecond;

  public final ConstraintLayout constraintLayoutSecondMain;

  public final ConstraintLayout constraintLayoutThird;

  public final ConstraintLayout constraintLayoutThirdMain;

  /**
   * Included layouts are kept as their own bindings rather than as views, so their children are
   * reached through emptyScreen, bottomLoader, toolbarLayout and sponsoredBannerLayout.
   */
  public final AbstractImageTextBinding emptyScreen;

  public final FrameLayout frmGift;

  /**
   * The four avatar fields are declared First, Fourth, Second, Third, and the constructor takes
   * them in that same order, so a subclass must not pass them in rank order.
   */
  public final HDSCustomAvatarCircularImageView imgFirstUser;

  public final HDSCustomAvatarCircularImageView imgFourthUser;

  public final HDSCustomAvatarCircularImageView imgSecondUser;

  public final HDSCustomAvatarCircularImageView imgThirdUser;

  /**
   * A RecyclerView subclass from the shimmer library, which can show placeholder rows before the
   * real adapter is set.
   */
  public final ShimmerRecyclerView leaderboardRecyclerView;

  public final LinearContainerBinding2 bottomLoader;

  /**
   * The first three entry rows are plain LinearLayouts while linFourthUser is a
   * CustomThemeLinearLayout, so a shared handler for all four rows needs a type both fit, such as
   * View.
   */
  public final LinearLayout linFirstUser;

  public final CustomThemeLinearLayout linFourthUser;

  public final RelativeLayout listHeaderLayout;

  public final CustomThemeLinearLayout linPoints;

  public final LinearLayout linSecondUser;

  public final LinearLayout linThirdUser;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout listLayout;

  public final RelativeLayout noDataLayout;

  public final CustomThemeRelativeLayout rootLayout;

  public final RelativeLayout relTopUser;

  public final HeadingFrameBinding toolbarLayout;

  public final ViewPagerBinding2 sponsoredBannerLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Although named with a txt prefix, the first three rank fields are CustomThemeLinearLayouts
   * while txtFourthUserRank is an HDSCaptionTextView, so the four ranks cannot be treated as one
   * view type.
   */
  public final CustomThemeLinearLayout txtFirstRank;

  /**
   * For every entry the designation is a caption view and the name and points are body text views.
   */
  public final HDSCaptionTextView txtFirstUserDesignation;

  public final HDSBodyTextView txtFirstUserName;

  public final HDSBodyTextView txtFirstUserPoints;

  public final HDSCaptionTextView txtFourthUserDesignation;

  public final HDSBodyTextView txtFourthUserName;

  public final HDSBodyTextView txtFourthUserPoints;

  public final HDSCaptionTextView txtFourthUserRank;

  public final CustomThemeLinearLayout txtSecondRank;

  public final HDSCaptionTextView txtSecondUserDesignation;

  public final HDSBodyTextView txtSecondUserName;

  public final HDSBodyTextView txtSecondUserPoints;

  public final CustomThemeLinearLayout txtThirdRank;

  public final HDSCaptionTextView txtThirdUserDesignation;

  public final HDSBodyTextView txtThirdUserName;

  public final HDSBodyTextView txtThirdUserPoints;

  /**
   * Stored like any other view; nothing in this class starts or configures the confetti.
   */
  public final KonfettiView konfettiView;

  public HomeScreenBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayoutFirst, ConstraintLayout constraintLayoutFirstMain,
      ConstraintLayout constraintLayoutSecond, ConstraintLayout constraintLayoutSecondMain,
      ConstraintLayout constraintLayoutThird, ConstraintLayout constraintLayoutThirdMain,
      AbstractImageTextBinding emptyScreen, FrameLayout frmGift,
      HDSCustomAvatarCircularImageView imgFirstUser,
      HDSCustomAvatarCircularImageView imgFourthUser,
      HDSCustomAvatarCircularImageView imgSecondUser,
      HDSCustomAvatarCircularImageView imgThirdUser,
      ShimmerRecyclerView leaderboardRecyclerView, LinearContainerBinding2 bottomLoader,
      LinearLayout linFirstUser, CustomThemeLinearLayout linFourthUser,
      RelativeLayout listHeaderLayout, CustomThemeLinearLayout linPoints,
      LinearLayout linSecondUser, LinearLayout linThirdUser,
      NestedScrollView nestedScrollView, RelativeLayout listLayout, RelativeLayout noDataLayout,
      CustomThemeRelativeLayout rootLayout, RelativeLayout relTopUser,
      HeadingFrameBinding toolbarLayout, ViewPagerBinding2 sponsoredBannerLayout,
      SwipeRefreshLayout swipeRefreshLayout, CustomThemeLinearLayout txtFirstRank,
      HDSCaptionTextView txtFirstUserDesignation, HDSBodyTextView txtFirstUserName, HDSBodyTextView txtFirstUserPoints,
      HDSCaptionTextView txtFourthUserDesignation, HDSBodyTextView txtFourthUserName, HDSBodyTextView txtFourthUserPoints,
      HDSCaptionTextView txtFourthUserRank, CustomThemeLinearLayout txtSecondRank,
      HDSCaptionTextView txtSecondUserDesignation, HDSBodyTextView txtSecondUserName, HDSBodyTextView txtSecondUserPoints,
      CustomThemeLinearLayout txtThirdRank, HDSCaptionTextView txtThirdUserDesignation,
      HDSBodyTextView txtThirdUserName, HDSBodyTextView txtThirdUserPoints, KonfettiView konfettiView) {
    // The 4 is the localFieldCount the base class sizes its array of field observers by.
    super(_bindingComponent, _root, 4);
    // Parameters arrive in field declaration order, and many neighbours share a type, such as the
    // six ConstraintLayouts or the two body text views of each entry, so a swapped argument
    // compiles but wires the wrong view.
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.constraintLayoutFirstMain = constraintLayoutFirstMain;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.constraintLayoutSecondMain = constraintLayoutSecondMain;
    this.constraintLayoutThird = constraintLayoutThird;
    this.constraintLayoutThirdMain = constraintLayoutThirdMain;
    this.emptyScreen = emptyScreen;
    this.frmGift = frmGift;
    this.imgFirstUser = imgFirstUser;
    this.imgFourthUser = imgFourthUser;
    this.imgSecondUser = imgSecondUser;
    this.imgThirdUser = imgThirdUser;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.bottomLoader = bottomLoader;
    this.linFirstUser = linFirstUser;
    this.linFourthUser = linFourthUser;
    this.listHeaderLayout = listHeaderLayout;
    this.linPoints = linPoints;
    this.linSecondUser = linSecondUser;
    this.linThirdUser = linThirdUser;
    this.nestedScrollView = nestedScrollView;
    this.listLayout = listLayout;
    this.noDataLayout = noDataLayout;
    this.rootLayout = rootLayout;
    this.relTopUser = relTopUser;
    this.toolbarLayout = toolbarLayout;
    this.sponsoredBannerLayout = sponsoredBannerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtFirstRank = txtFirstRank;
    this.txtFirstUserDesignation = txtFirstUserDesignation;
    this.txtFirstUserName = txtFirstUserName;
    this.txtFirstUserPoints = txtFirstUserPoints;
    this.txtFourthUserDesignation = txtFourthUserDesignation;
    this.txtFourthUserName = txtFourthUserName;
    this.txtFourthUserPoints = txtFourthUserPoints;
    this.txtFourthUserRank = txtFourthUserRank;
    this.txtSecondRank = txtSecondRank;
    this.txtSecondUserDesignation = txtSecondUserDesignation;
    this.txtSecondUserName = txtSecondUserName;
    this.txtSecondUserPoints = txtSecondUserPoints;
    this.txtThirdRank = txtThirdRank;
    this.txtThirdUserDesignation = txtThirdUserDesignation;
    this.txtThirdUserName = txtThirdUserName;
    this.txtThirdUserPoints = txtThirdUserPoints;
    this.konfettiView = konfettiView;
  }
}
