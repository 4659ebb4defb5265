/*
 * Declares an abstract binding base that only holds references to the views of a participant list
 * item layout, one final field per constructor argument. Subclasses supply the found views through
 * the constructor, which hands the binding component and root to ViewDataBinding and stores each
 * view unchanged. The static inflate method builds a binding for that layout from a
 * LayoutInflater.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

/**
 * Fields are final and set once in the constructor, so a binding always points at the views it was
 * built with.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {


  /**
   * Arguments are stored by position; if views are passed in a different order, they land in the
   * wrong fields without any error whenever their types still match.
   */
  public ProfileBindingBase(Object bindingComponent, View root, FrameLayout frameLayoutA, FrameLayout frameLayoutB, HDSCustomThemeButton primaryButton, CustomThemeImageView themeImage, ImageView imageView, HDSCustomAvatarCircularImageView avatarImage, HDSCustomThemeButton secondaryButton, HDSCustomThemeButton tertiaryButton, HDSCustomThemeButton quaternaryButton, ImageView iconImage, LinearLayout linearLayoutA, LinearLayout linearLayoutB, LinearLayout linearLayoutC, LinearLayout linearLayoutD, LinearLayout linearLayoutE, TextView titleText, HDSCaptionTextView captionText, HDSBodyTextView bodyText) {
    // The last argument 0 is passed to the ViewDataBinding constructor; its meaning is fixed by
    // that class.
    super(bindingComponent, root, 0);
    this.frameLayoutA = frameLayoutA;
    this.frameLayoutB = frameLayoutB;
    this.primaryButton = primaryButton;
    this.themeImage = themeImage;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.iconImage = iconImage;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.linearLayoutE = linearLayoutE;
    this.titleText = titleText;
    this.captionText = captionText;
    this.bodyText = bodyText;
  }

  public final FrameLayout frameLayoutA;

  public final FrameLayout frameLayoutB;

  public final HDSCustomThemeButton primaryButton;

  public final CustomThemeImageView themeImage;

  public final ImageView imageView;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final HDSCustomThemeButton secondaryButton;

  public final HDSCustomThemeButton tertiaryButton;

  public final HDSCustomThemeButton quaternaryButton;

  public final ImageView iconImage;

  public final LinearLayout linearLayoutA;

  public final LinearLayout linearLayoutB;

  public final LinearLayout linearLayoutC;

  public final LinearLayout linearLayoutD;

  public final LinearLayout linearLayoutE;

  public final TextView titleText;

  public final HDSCaptionTextView captionText;

  public final HDSBodyTextView bodyText;

  public static final int NO_ID = 0;

  /**
   * Inflates with no parent, no attaching and a null binding component; the result is cast to this
   * type, so the layout must produce a ProfileBindingBase subclass.
   */
  public static ProfileBindingBase inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_participate_list_item, null, false, null);
  }
}
