/*
 * Abstract binding holding a text area field and its themed container as final fields, with no
 * observable fields tracked. flagNone is set to 0 in a static block, so it is read at run time
 * rather than inlined.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class TextAreaBinding extends ViewDataBinding {
  public final HDSTextAreaTextField textArea;

  public final CustomThemeLinearLayout container;

  public TextAreaBinding(Object bindingComponent,
      View root,
      HDSTextAreaTextField textArea,
      CustomThemeLinearLayout container) {
    super(bindingComponent, root, 0);
    this.textArea = textArea;
    this.container = container;
  }

  public static final int flagNone;

  static {
    flagNone = 0;
  }
}
