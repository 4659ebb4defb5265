/*
 * Holds the cancel-reason sheet's views as final fields set by the constructor: a top layout with
 * the notch, a content layout with the reason text area, and a footer with the submit button, with
 * an image button for cancel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Base binding for the cancel-reason sheet: a reason text area, a cancel and a submit button.
 */
public abstract class CancelReasonBaseBinding extends ViewDataBinding {
  /**
   * All seven fields are final and NonNull, so each must be present in the layout passed in and
   * cannot be replaced afterwards.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final HDSTextAreaTextField textArea;

  @NonNull
  public final CustomThemeLinearLayout topLayout;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final HDSCustomThemeButton submitButton;

  public CancelReasonBaseBinding(Object _bindingComponent, View _root, RelativeLayout footerLayout, LinearLayout contentLayout, ImageButton cancelButton, HDSTextAreaTextField textArea, CustomThemeLinearLayout topLayout, RelativeLayout relNotch, HDSCustomThemeButton submitButton) {
    // The 0 is the count of observable local fields, so this binding observes no data of its own.
    super(_bindingComponent, _root, 0);
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.textArea = textArea;
    this.topLayout = topLayout;
    this.relNotch = relNotch;
    this.submitButton = submitButton;
  }
}
