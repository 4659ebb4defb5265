/*
 * Holds a final typed reference to every view of a long scrolling detail layout. These include an
 * app bar, a nested scroll view, text, image, button and divider views, lists, media and web
 * views, plus one nested binding for an included layout. A subclass builds the views and passes
 * them all to the single constructor, which stores each argument in the field of the same name.
 * The constructor then points three extra fields at views it has already stored. Nothing here
 * binds data or listens for changes, so all behaviour lives in the subclass and in the code that
 * reads these fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

/**
 * Abstract, so instances come only from a subclass that resolves the views. Every field is public
 * and final: callers read views directly, and the references cannot be swapped after construction,
 * though the views themselves stay mutable.
 */
public abstract class ScrollableDetailBinding extends ViewDataBinding {
  /**
   * The themed app bar and the plain AppBarLayout below are separate constructor arguments, so
   * nothing here forces them to be distinct views or the same one.
   */
  public final CustomThemeAppBarLayout themeAppBar;

  public final AppBarLayout appBar;

  /**
   * Themed and plain LinearLayout fields are interleaved throughout the list; the numeric suffix
   * only tells apart fields of one type.
   */
  public final CustomThemeLinearLayout themeLinearLayout;

  public final LinearLayout linearLayout;

  /**
   * Held as a NestedScrollView from androidx.core; nothing in this class sets its scroll position.
   */
  public final NestedScrollView scrollView;

  public final CustomThemeImageView themeImage;

  /**
   * Six divider lines share one type, as do many layout, image and text fields below. The
   * constructor takes them by position, so swapping two arguments of the same type still compiles
   * but wires each field to the other view.
   */
  public final CustomThemeDividerLine dividerLine;

  public final CustomThemeDividerLine dividerLine2;

  public final CustomThemeDividerLine dividerLine3;

  public final CustomThemeDividerLine dividerLine4;

  public final CustomThemeDividerLine dividerLine5;

  public final CustomThemeDividerLine dividerLine6;

  /**
   * FlowLayout comes from the app's own utils package; the two instances are independent fields.
   */
  public final FlowLayout flowLayout;

  public final FlowLayout flowLayout2;

  public final RelativeLayout relativeLayout;

  /**
   * There are six HDSCustomThemeButton fields, actionButton through actionButton6, spread through
   * the list; no click listener is attached to any of them here.
   */
  public final HDSCustomThemeButton actionButton;

  public final CustomThemeFrameLayout themeFrame;

  public final HDSCustomThemeButton actionButton2;

  public final HDSCustomThemeButton actionButton3;

  public final HDSCustomThemeButton actionButton4;

  public final CustomThemeFrameLayout themeFrame2;

  /**
   * The plain FrameLayout is held apart from the two themed frames above it.
   */
  public final FrameLayout frameLayout;

  public final CustomThemeImageView themeImage2;

  public final CustomThemeImageView themeImage3;

  public final CustomThemeImageView themeImage4;

  /**
   * A Material ShapeableImageView, the only field of that type.
   */
  public final ShapeableImageView shapeableImage;

  public final CustomThemeImageView themeImage5;

  public final ImageView imageView;

  public final CustomThemeImageView themeImage6;

  /**
   * Not a view but another binding object for an included layout. Its views are reached through
   * that binding's own fields rather than through this class.
   */
  public final ThemedCardBinding includedLayout;

  public final CustomThemeLinearLayout themeLinearLayout2;

  /**
   * AppCompatImageView is the only image field from androidx.appcompat.
   */
  public final AppCompatImageView appCompatImage;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  /**
   * Also exposed as playPauseButton; both names reach one ImageView.
   */
  public final ImageView imageView5;

  public final ImageView imageView6;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final CustomThemeLinearLayout themeLinearLayout3;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final CustomThemeLinearLayout themeLinearLayout4;

  public final CustomThemeLinearLayout themeLinearLayout5;

  public final LinearLayout linearLayout7;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearLayout9;

  public final LinearLayout linearLayout10;

  public final LinearLayout linearLayout11;

  public final LinearLayout linearLayout12;

  public final LinearLayout linearLayout13;

  public final LinearLayout linearLayout14;

  public final LinearLayout linearLayout15;

  public final CustomThemeLinearLayout themeLinearLayout6;

  public final RelativeLayout relativeLayout2;

  public final LinearLayout linearLayout16;

  public final CustomThemeLinearLayout themeLinearLayout7;

  public final CustomThemeLinearLayout themeLinearLayout8;

  public final LinearLayout linearLayout17;

  /**
   * Typed only as View, so using anything beyond the View API needs a cast, which fails at run
   * time if the type is wrong.
   */
  public final View view;

  public final ImageView imageView7;

  public final CustomThemeRelativeLayout themeRelativeLayout;

  /**
   * Also exposed as loader; both fields hold one ProgressBar.
   */
  public final ProgressBar progressBar;

  /**
   * HDSRatingBar and the SeekBar further down carry no listeners from this class.
   */
  public final HDSRatingBar ratingBar;

  /**
   * There are four RecyclerViews, and no adapter or layout manager is set on any of them here. A
   * RecyclerView shows no items until both are set.
   */
  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final RecyclerView recyclerView4;

  public final RelativeLayout relativeLayout3;

  public final CustomThemeLinearLayout themeLinearLayout9;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final RelativeLayout relativeLayout6;

  public final SeekBar seekBar;

  public final HDSBodyTextView bodyText;

  public final HDSBodyTextView bodyText2;

  public final CustomThemeLinearLayout themeLinearLayout10;

  public final HDSCaptionTextView captionText;

  public final HDSBodyTextView bodyText3;

  /**
   * Also exposed as liveLabel.
   */
  public final CustomThemeTextView themeText;

  public final HDSHeadingTextView headingText;

  public final HDSHeadingTextView headingText2;

  public final HDSHeadingTextView headingText3;

  public final HDSCaptionTextView captionText2;

  public final HDSCustomThemeButton actionButton5;

  public final TextView textView;

  public final HDSCaptionTextView captionText3;

  public final HDSCustomThemeButton actionButton6;

  public final HDSCaptionTextView captionText4;

  public final HDSCaptionTextView captionText5;

  public final HDSCaptionTextView captionText6;

  public final HDSCaptionTextView captionText7;

  public final HDSHeadingTextView headingText4;

  public final HDSBodyTextView bodyText4;

  public final HDSBodyTextView bodyText5;

  public final HDSBodyTextView bodyText6;

  public final TextView textView2;

  public final HDSHeadingTextView headingText5;

  /**
   * The video view, the progress bars and the two WebViews are only stored here. Nothing in this
   * class starts playback, loads a page or releases them.
   */
  public final VideoView videoView;

  public final ProgressBar progressBar2;

  public final ProgressBar progressBar3;

  /**
   * Each WebView keeps its own page state and history.
   */
  public final WebView webView;

  public final WebView webView2;

  public ScrollableDetailBinding(Object _bindingComponent, View _root,
      CustomThemeAppBarLayout themeAppBar, AppBarLayout appBar,
      CustomThemeLinearLayout themeLinearLayout, LinearLayout linearLayout,
      NestedScrollView scrollView, CustomThemeImageView themeImage, CustomThemeDividerLine dividerLine,
      CustomThemeDividerLine dividerLine2, CustomThemeDividerLine dividerLine3,
      CustomThemeDividerLine dividerLine4, CustomThemeDividerLine dividerLine5,
      CustomThemeDividerLine dividerLine6, FlowLayout flowLayout, FlowLayout flowLayout2,
      RelativeLayout relativeLayout, HDSCustomThemeButton actionButton,
      CustomThemeFrameLayout themeFrame, HDSCustomThemeButton actionButton2,
      HDSCustomThemeButton actionButton3, HDSCustomThemeButton actionButton4,
      CustomThemeFrameLayout themeFrame2, FrameLayout frameLayout, CustomThemeImageView themeImage2,
      CustomThemeImageView themeImage3, CustomThemeImageView themeImage4, ShapeableImageView shapeableImage,
      CustomThemeImageView themeImage5, ImageView imageView, CustomThemeImageView themeImage6,
      ThemedCardBinding includedLayout, CustomThemeLinearLayout themeLinearLayout2,
      AppCompatImageView appCompatImage, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout3,
      LinearLayout linearLayout4, CustomThemeLinearLayout themeLinearLayout3,
      LinearLayout linearLayout5, LinearLayout linearLayout6,
      CustomThemeLinearLayout themeLinearLayout4, CustomThemeLinearLayout themeLinearLayout5,
      LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
      LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12,
      LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15,
      CustomThemeLinearLayout themeLinearLayout6, RelativeLayout relativeLayout2,
      LinearLayout linearLayout16, CustomThemeLinearLayout themeLinearLayout7,
      CustomThemeLinearLayout themeLinearLayout8, LinearLayout linearLayout17, View view,
      ImageView imageView7, CustomThemeRelativeLayout themeRelativeLayout, ProgressBar progressBar,
      HDSRatingBar ratingBar, RecyclerView recyclerView, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RecyclerView recyclerView4, RelativeLayout relativeLayout3,
      CustomThemeLinearLayout themeLinearLayout9, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, SeekBar seekBar,
      HDSBodyTextView bodyText, HDSBodyTextView bodyText2, CustomThemeLinearLayout themeLinearLayout10,
      HDSCaptionTextView captionText, HDSBodyTextView bodyText3, CustomThemeTextView themeText,
      HDSHeadingTextView headingText, HDSHeadingTextView headingText2, HDSHeadingTextView headingText3,
      HDSCaptionTextView captionText2, HDSCustomThemeButton actionButton5, TextView textView,
      HDSCaptionTextView captionText3, HDSCustomThemeButton actionButton6, HDSCaptionTextView captionText4,
      HDSCaptionTextView captionText5, HDSCaptionTextView captionText6, HDSCaptionTextView captionText7,
      HDSHeadingTextView headingText4, HDSBodyTextView bodyText4, HDSBodyTextView bodyText5,
      HDSBodyTextView bodyText6, TextView textView2, HDSHeadingTextView headingText5,
      VideoView videoView, ProgressBar progressBar2, ProgressBar progressBar3, WebView webView,
      WebView webView2) {
    // The last argument to the ViewDataBinding constructor is the number of observable local
    // fields this binding tracks. One is declared here, unlike the zero in layouts with no
    // observed data. Changing it without matching the subclass's field handling breaks change
    // tracking.
    super(_bindingComponent, _root, 1);
    // Each argument goes unchanged into the field of the same name, with no null check. A null
    // argument leaves that field null until something dereferences it.
    this.themeAppBar = themeAppBar;
    this.appBar = appBar;
    this.themeLinearLayout = themeLinearLayout;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.themeImage = themeImage;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.dividerLine6 = dividerLine6;
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.relativeLayout = relativeLayout;
    this.actionButton = actionButton;
    this.themeFrame = themeFrame;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.themeFrame2 = themeFrame2;
    this.frameLayout = frameLayout;
    this.themeImage2 = themeImage2;
    this.themeImage3 = themeImage3;
    this.themeImage4 = themeImage4;
    this.shapeableImage = shapeableImage;
    this.themeImage5 = themeImage5;
    this.imageView = imageView;
    this.themeImage6 = themeImage6;
    // Stores the nested binding object itself, not its root view.
    this.includedLayout = includedLayout;
    this.themeLinearLayout2 = themeLinearLayout2;
    this.appCompatImage = appCompatImage;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.themeLinearLayout3 = themeLinearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.themeLinearLayout4 = themeLinearLayout4;
    this.themeLinearLayout5 = themeLinearLayout5;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.themeLinearLayout6 = themeLinearLayout6;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout16 = linearLayout16;
    this.themeLinearLayout7 = themeLinearLayout7;
    this.themeLinearLayout8 = themeLinearLayout8;
    this.linearLayout17 = linearLayout17;
    // The plain View argument is stored without a cast.
    this.view = view;
    this.imageView7 = imageView7;
    this.themeRelativeLayout = themeRelativeLayout;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.relativeLayout3 = relativeLayout3;
    this.themeLinearLayout9 = themeLinearLayout9;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.seekBar = seekBar;
    this.bodyText = bodyText;
    this.bodyText2 = bodyText2;
    this.themeLinearLayout10 = themeLinearLayout10;
    this.captionText = captionText;
    this.bodyText3 = bodyText3;
    this.themeText = themeText;
    this.headingText = headingText;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.captionText2 = captionText2;
    this.actionButton5 = actionButton5;
    this.textView = textView;
    this.captionText3 = captionText3;
    this.actionButton6 = actionButton6;
    this.captionText4 = captionText4;
    this.captionText5 = captionText5;
    this.captionText6 = captionText6;
    this.captionText7 = captionText7;
    this.headingText4 = headingText4;
    this.bodyText4 = bodyText4;
    this.bodyText5 = bodyText5;
    this.bodyText6 = bodyText6;
    this.textView2 = textView2;
    this.headingText5 = headingText5;
    this.videoView = videoView;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.webView = webView;
    this.webView2 = webView2;
    // An alias: liveLabel and themeText hold the same object, so text or visibility set through
    // either name shows on one view. Java allows these final fields to be declared below the
    // constructor because it checks definite assignment at the end of the constructor, not in
    // textual order.
    this.liveLabel = themeText;
    // The same ImageView as imageView5, not a new view; changing which argument feeds imageView5
    // also changes the play button.
    this.playPauseButton = imageView5;
    // Points at progressBar, the first of three ProgressBar fields; progressBar2 and progressBar3
    // have no alias.
    this.loader = progressBar;
  }

  /** The live badge, the local video's play button and its loader, under the names the video listeners use. */
  public final CustomThemeTextView liveLabel;
  /**
   * Final, so a second assignment anywhere would not compile; each constructor must set it exactly
   * once.
   */
  public final ImageView playPauseButton;
  /**
   * Set only by aliasing, so it always refers to the same ProgressBar as progressBar.
   */
  public final ProgressBar loader;
}
