/*
 * Holds the update sheet's views as public final fields so callers reach them without lookups. The
 * optional layout carries the description, no-thanks and update buttons. The compulsory layout
 * carries only its own update button. Callers show whichever layout fits the update kind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/**
 * Base binding for the app update sheet (several events): the optional and the compulsory update buttons.
 */
public abstract class UpdateBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout optionalUpdateLayout;

  @NonNull
  public final LinearLayout compulsoryUpdateLayout;

  @NonNull
  public final HDSBodyTextView tvDescription;

  @NonNull
  public final HDSCustomThemeButton tvNoThanks;

  @NonNull
  public final HDSCustomThemeButton tvUpdate;

  @NonNull
  public final HDSCustomThemeButton tvUpdateCompulsory;

  public UpdateBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearLayout optionalUpdateLayout, LinearLayout compulsoryUpdateLayout, HDSBodyTextView tvDescription, HDSCustomThemeButton tvNoThanks, HDSCustomThemeButton tvUpdate, HDSCustomThemeButton tvUpdateCompulsory) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields to track, so
    // any changes only reach the views through the fields set below.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.optionalUpdateLayout = optionalUpdateLayout;
    this.compulsoryUpdateLayout = compulsoryUpdateLayout;
    this.tvDescription = tvDescription;
    this.tvNoThanks = tvNoThanks;
    this.tvUpdate = tvUpdate;
    this.tvUpdateCompulsory = tvUpdateCompulsory;
  }
}
