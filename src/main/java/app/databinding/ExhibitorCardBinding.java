/*
 * Abstract binding for a card layout made of frames, several image and avatar views, linear and
 * relative layouts, a Lottie animation and two text views, all held as final references. The
 * constructor copies each view argument into the field of the same name, so callers must pass
 * views in the declared parameter order. The static inflate() method builds the layout through
 * ViewDataBinding and returns its binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.utils.CircularImageView;
import com.torritra.geckocon24.R;

public abstract class ExhibitorCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final FrameLayout topFrame;

  public final FrameLayout middleFrame;

  public final FrameLayout bottomFrame;

  public final ImageView logoImage;

  public final PorterShapeImageView shapedAvatar;

  public final HDSCustomAvatarCircularImageView circularAvatar;

  public final CustomThemeImageView themeImage;

  public final ImageView secondImage;

  public final CircularImageView circularImage;

  public final CircularImageView secondCircularImage;

  public final CustomThemeImageView secondThemeImage;

  public final LinearLayout firstLinearLayout;

  public final RelativeLayout firstRelativeLayout;

  public final LinearLayout secondLinearLayout;

  public final RelativeLayout secondRelativeLayout;

  public final RelativeLayout thirdRelativeLayout;

  public final LottieAnimationView lottieAnimation;

  public final TextView titleText;

  public final HDSCaptionTextView captionText;

  /**
   * Twenty view parameters follow root, and several share a type: three FrameLayout, three
   * RelativeLayout, two ImageView, two CircularImageView, two CustomThemeImageView and two
   * LinearLayout. Swapped arguments of the same type still compile and land in the wrong field.
   */
  public ExhibitorCardBinding(Object bindingComponent,
      View root,
      CardView cardView,
      FrameLayout topFrame,
      FrameLayout middleFrame,
      FrameLayout bottomFrame,
      ImageView logoImage,
      PorterShapeImageView shapedAvatar,
      HDSCustomAvatarCircularImageView circularAvatar,
      CustomThemeImageView themeImage,
      ImageView secondImage,
      CircularImageView circularImage,
      CircularImageView secondCircularImage,
      CustomThemeImageView secondThemeImage,
      LinearLayout firstLinearLayout,
      RelativeLayout firstRelativeLayout,
      LinearLayout secondLinearLayout,
      RelativeLayout secondRelativeLayout,
      RelativeLayout thirdRelativeLayout,
      LottieAnimationView lottieAnimation,
      TextView titleText,
      HDSCaptionTextView captionText) {
    // The trailing 0 is the count of observable fields this binding listens to, so no observable
    // changes ever trigger a rebind.
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.logoImage = logoImage;
    this.shapedAvatar = shapedAvatar;
    this.circularAvatar = circularAvatar;
    this.themeImage = themeImage;
    this.secondImage = secondImage;
    this.circularImage = circularImage;
    this.secondCircularImage = secondCircularImage;
    this.secondThemeImage = secondThemeImage;
    this.firstLinearLayout = firstLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.lottieAnimation = lottieAnimation;
    this.titleText = titleText;
    this.captionText = captionText;
  }

  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant: other classes read it at run time instead of inlining the value 0.
   */
  public static final int flagNone;

  static {
    flagNone = 0;
  }

  /**
   * Inflates the layout resource named on the next line with a null binding component. When
   * attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ExhibitorCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_call_item, root, attachToRoot, null);
  }
}
