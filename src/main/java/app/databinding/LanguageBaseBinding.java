/*
 * Holds the views of a settings form: a language picker (a text field inside its input layout), a
 * time zone field, a single-language text, a cancel frame and a save button. The subclass
 * constructor passes each view once, and the final fields never change. languageLayout and
 * languageView are kept as separate fields so callers can reach both the wrapper and the field
 * inside it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding for the language and time zone settings: the two pickers and the save button.
 */
public abstract class LanguageBaseBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomThemeButton btnSaveChanges;

  @NonNull
  public final FrameLayout frmCancel;

  @NonNull
  public final HDSLeftIconTextInputLayout languageLayout;

  @NonNull
  public final HDSLeftIconTextField languageView;

  @NonNull
  public final CustomThemeTextView tvSingleLang;

  @NonNull
  public final HDSLeftIconTextField timezoneView;

  /**
   * languageView and timezoneView share a type, so their order here decides which field gets which
   * view.
   */
  public LanguageBaseBinding(Object _bindingComponent, View _root, HDSCustomThemeButton btnSaveChanges, FrameLayout frmCancel, HDSLeftIconTextInputLayout languageLayout, HDSLeftIconTextField languageView, CustomThemeTextView tvSingleLang, HDSLeftIconTextField timezoneView) {
    super(_bindingComponent, _root, 0);
    this.btnSaveChanges = btnSaveChanges;
    this.frmCancel = frmCancel;
    this.languageLayout = languageLayout;
    this.languageView = languageView;
    this.tvSingleLang = tvSingleLang;
    this.timezoneView = timezoneView;
  }
}
