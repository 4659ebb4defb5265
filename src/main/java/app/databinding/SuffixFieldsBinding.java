/*
 * Abstract binding that exposes two suffix text fields, their suffix input layout and a themed
 * linear container from one form layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SuffixFieldsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final HDSSuffixTextField primaryField;

  public final HDSSuffixTextField secondaryField;

  public final HDSSuffixTextInputLayout suffixLayout;

  public final CustomThemeLinearLayout themedContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public SuffixFieldsBinding(Object _bindingComponent, View _root,
      HDSSuffixTextField primaryField, HDSSuffixTextField secondaryField,
      HDSSuffixTextInputLayout suffixLayout, CustomThemeLinearLayout themedContainer) {
    // Zero observed fields; the constructor only stores the four view references passed in by the
    // concrete binding.
    super(_bindingComponent, _root, 0);
    this.primaryField = primaryField;
    this.secondaryField = secondaryField;
    this.suffixLayout = suffixLayout;
    this.themedContainer = themedContainer;
  }
}
