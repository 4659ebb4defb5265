/*
 * Holds thirteen views of a lead rating sheet. They are the root layout, submit and cancel
 * buttons, two image views, a rating bar, three radio buttons in a radio group, a notch layout,
 * and name and designation text. The constructor stores each argument as given and registers the
 * root with ViewDataBinding using zero observable fields. Which option is checked and what rating
 * is shown are left to the calling code.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.utils.CircularImageView;

/**
 * Base binding for the scanned lead's profile sheet: photo, name, rating bar and the hot, warm and cold lead options.
 */
public abstract class RatingFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HDSCustomThemeButton submitButton;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final PorterShapeImageView photoImage;

  @NonNull
  public final HDSCustomThemeButton cancelButton;

  @NonNull
  public final HDSRatingBar ratingBar;

  /**
   * The options are declared and passed in the order option3, option1, option2, not by number, so
   * a subclass must follow this parameter order rather than the numbering.
   */
  @NonNull
  public final HDSCustomRadioButton option3;

  @NonNull
  public final HDSCustomRadioButton option1;

  @NonNull
  public final HDSCustomRadioButton option2;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final HDSCaptionTextView txtDesignation;

  @NonNull
  public final HDSHeadingTextView txtName;

  /**
   * submitButton and cancelButton share a type, as do the three radio buttons, so a misplaced
   * argument among them still compiles.
   */
  public RatingFormBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, HDSCustomThemeButton submitButton, CircularImageView avatarImage, PorterShapeImageView photoImage, HDSCustomThemeButton cancelButton, HDSRatingBar ratingBar, HDSCustomRadioButton option3, HDSCustomRadioButton option1, HDSCustomRadioButton option2, RelativeLayout relNotch, RadioGroup radioGroup, HDSCaptionTextView txtDesignation, HDSHeadingTextView txtName) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.avatarImage = avatarImage;
    this.photoImage = photoImage;
    this.cancelButton = cancelButton;
    this.ratingBar = ratingBar;
    this.option3 = option3;
    this.option1 = option1;
    this.option2 = option2;
    this.relNotch = relNotch;
    this.radioGroup = radioGroup;
    this.txtDesignation = txtDesignation;
    this.txtName = txtName;
  }
}
