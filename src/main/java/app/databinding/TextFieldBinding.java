/*
 * Abstract holder for a text-entry layout with a suffix text field, a prefix text field, a body
 * text view and a themed frame layout, each stored once in a public final field by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class TextFieldBinding extends ViewDataBinding {
    public final HDSSuffixTextField suffixField;
    public final CustomThemeFrameLayout frameLayout;
    public final HDSBodyTextView bodyText;
    public final HDSPrefixTextField prefixField;

    public TextFieldBinding(Object bindingComponent, View root, HDSSuffixTextField suffixField, CustomThemeFrameLayout frameLayout, HDSBodyTextView bodyText, HDSPrefixTextField prefixField) {
        // No observable-field slots are reserved, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.suffixField = suffixField;
        this.frameLayout = frameLayout;
        this.bodyText = bodyText;
        this.prefixField = prefixField;
    }
}
