/*
 * Holds six left-icon text fields and a save control for a form of social and web links. The
 * subclass constructor passes each view once, and the final fields let callers read the entered
 * text or set starting values directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;

/**
 * Base binding for the exhibitor social links form and its save button.
 */
public abstract class FragmentWeldeTecSocialLinksBinding extends ViewDataBinding {
  @NonNull
  public final HDSLeftIconTextField etFacebook;

  @NonNull
  public final HDSLeftIconTextField etInstagram;

  @NonNull
  public final HDSLeftIconTextField etLinkedin;

  @NonNull
  public final HDSLeftIconTextField etTwitter;

  @NonNull
  public final HDSLeftIconTextField etWebsite;

  @NonNull
  public final HDSLeftIconTextField etWhatsapp;

  /**
   * The save control is a frame layout, not a button, so any click listener goes on the container
   * itself.
   */
  @NonNull
  public final CustomThemeFrameLayout btnSaveChanges;

  /**
   * All six text fields share one type, so a misordered argument compiles but binds one link's
   * field to another's view.
   */
  public FragmentWeldeTecSocialLinksBinding(Object _bindingComponent, View _root, HDSLeftIconTextField etFacebook, HDSLeftIconTextField etInstagram, HDSLeftIconTextField etLinkedin, HDSLeftIconTextField etTwitter, HDSLeftIconTextField etWebsite, HDSLeftIconTextField etWhatsapp, CustomThemeFrameLayout btnSaveChanges) {
    super(_bindingComponent, _root, 0);
    this.etFacebook = etFacebook;
    this.etInstagram = etInstagram;
    this.etLinkedin = etLinkedin;
    this.etTwitter = etTwitter;
    this.etWebsite = etWebsite;
    this.etWhatsapp = etWhatsapp;
    this.btnSaveChanges = btnSaveChanges;
  }
}
