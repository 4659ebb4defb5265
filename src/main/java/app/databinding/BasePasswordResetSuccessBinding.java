/*
 * Holds the password reset success screen's views as final fields set by the constructor.
 * layoutPoweredBy is not a view but the ImageCaptionBinding3 of an included layout, so its own
 * views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PasswordResetSuccessBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class BasePasswordResetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmCancel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * An included layout's binding; its root sits inside this screen's layout.
   */
  @NonNull
  public final ImageCaptionBinding3 layoutPoweredBy;

  @NonNull
  public final TextView txtBackToLogin;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtEventName;

  public BasePasswordResetSuccessBinding(Object _bindingComponent, View _root, FrameLayout frmCancel, ImageView imgClose, RelativeLayout rootLayout, ImageCaptionBinding3 layoutPoweredBy, TextView txtBackToLogin, TextView txtDetail, TextView txtEventName) {
    // The 0 means no observable local fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.frmCancel = frmCancel;
    this.imgClose = imgClose;
    this.rootLayout = rootLayout;
    this.layoutPoweredBy = layoutPoweredBy;
    this.txtBackToLogin = txtBackToLogin;
    this.txtDetail = txtDetail;
    this.txtEventName = txtEventName;
  }
}
