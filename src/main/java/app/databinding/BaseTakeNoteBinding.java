/*
 * Holds the note sheet's views as final fields set once by the constructor: the app bar, the
 * background layout, the note text area, the notch and the delete and save buttons, ready for a
 * caller to read the text and wire both buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeAppBarLayout;

/**
 * Base binding for the add-note sheet: a text area with delete and submit buttons.
 */
public abstract class BaseTakeNoteBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final HDSTextAreaTextField etNotes;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final HDSCustomThemeButton btnDelete;

  @NonNull
  public final HDSCustomThemeButton btnSave;

  public BaseTakeNoteBinding(Object _bindingComponent, View _root, CustomThemeAppBarLayout appBarLayout, LinearLayout llBackground, HDSTextAreaTextField etNotes, RelativeLayout relNotch, HDSCustomThemeButton btnDelete, HDSCustomThemeButton btnSave) {
    // Passing 0 means the binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.llBackground = llBackground;
    this.etNotes = etNotes;
    this.relNotch = relNotch;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
  }
}
