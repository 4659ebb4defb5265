/*
 * Holds the update sheet's views as final fields, each set once by the constructor from the views
 * of the inflated layout. The optional and compulsory update layouts are separate containers, so a
 * caller can show one and hide the other, with the description text and three buttons available
 * alongside.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Base binding for the app update sheet: the optional and the compulsory update buttons.
 */
public abstract class AppUpdateBinding extends ViewDataBinding {
  /**
   * Every field is final and marked NonNull: the constructor must receive a real view for each,
   * and none can be swapped later.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomThemeLinearLayout optionalUpdateLayout;

  @NonNull
  public final CustomThemeLinearLayout compulsoryUpdateLayout;

  @NonNull
  public final HDSBodyTextView tvDescription;

  @NonNull
  public final HDSCustomThemeButton tvNoThanks;

  @NonNull
  public final HDSCustomThemeButton tvUpdate;

  @NonNull
  public final HDSCustomThemeButton tvUpdateCompulsory;

  public AppUpdateBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, CustomThemeLinearLayout optionalUpdateLayout, CustomThemeLinearLayout compulsoryUpdateLayout, HDSBodyTextView tvDescription, HDSCustomThemeButton tvNoThanks, HDSCustomThemeButton tvUpdate, HDSCustomThemeButton tvUpdateCompulsory) {
    // The 0 is the count of observable local fields, so this binding watches no observable data.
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
