/*
 * Holds seven views of a two-field entry form as public final fields: a button, two suffix text
 * fields, their two input layouts and two RecyclerViews. The constructor stores each passed view
 * and registers the root with ViewDataBinding with no observable fields. Pairing each field with
 * its layout and list is left to the calling code.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;

/**
 * Base binding for the looking-for / offering form: two suffix text fields with their chip lists and the save button.
 */
public abstract class ProfileSettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final HDSCustomThemeButton headerLayout;

  @NonNull
  public final HDSSuffixTextField lookingForInput;

  @NonNull
  public final HDSSuffixTextField offeringInput;

  @NonNull
  public final HDSSuffixTextInputLayout lookingForLayout;

  @NonNull
  public final HDSSuffixTextInputLayout offeringLayout;

  @NonNull
  public final RecyclerView lookingForRv;

  @NonNull
  public final RecyclerView offeringRv;

  /**
   * Each of the three pairs shares one type, so a swap within a pair, such as lookingForRv for
   * offeringRv, compiles unnoticed.
   */
  public ProfileSettingsBindingBase(Object _bindingComponent, View _root, HDSCustomThemeButton headerLayout, HDSSuffixTextField lookingForInput, HDSSuffixTextField offeringInput, HDSSuffixTextInputLayout lookingForLayout, HDSSuffixTextInputLayout offeringLayout, RecyclerView lookingForRv, RecyclerView offeringRv) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.lookingForInput = lookingForInput;
    this.offeringInput = offeringInput;
    this.lookingForLayout = lookingForLayout;
    this.offeringLayout = offeringLayout;
    this.lookingForRv = lookingForRv;
    this.offeringRv = offeringRv;
  }
}
