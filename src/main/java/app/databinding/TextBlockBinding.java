/*
 * Abstract data binding that holds a themed LinearLayout root and the themed text view inside it,
 * both assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class TextBlockBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeTextView messageText;

  @NonNull
  public final CustomThemeLinearLayout rootLayout;

  /**
   * Takes the layout before the text view, the reverse of the field order.
   */
  public TextBlockBinding(Object _bindingComponent, View _root, CustomThemeLinearLayout rootLayout,
      CustomThemeTextView messageText) {
    // Passes 0 as the last argument; no included bindings, just two plain views.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

}
