/*
 * Base binding for a form made of three suffix text fields, a text area and a frame. It passes the
 * component and root view to ViewDataBinding with no observed fields, and stores the five views in
 * final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class SuffixTextFormBinding extends ViewDataBinding {
    public SuffixTextFormBinding(Object obj, View view, HDSSuffixTextField hDSSuffixTextField, HDSSuffixTextField hDSSuffixTextField2, HDSTextAreaTextField hDSTextAreaTextField, HDSSuffixTextField hDSSuffixTextField3, CustomThemeFrameLayout customThemeFrameLayout) {
        // Zero local observable fields, so no change listeners are set up.
        super(obj, view, 0);
        // Fields are assigned in argument order: the first two suffix fields become the
        // description and title inputs, and the text area becomes the value input.
        this.descriptionInput = hDSSuffixTextField;
        this.titleInput = hDSSuffixTextField2;
        this.valueInput = hDSTextAreaTextField;
        this.suffixInput = hDSSuffixTextField3;
        this.frameLayout = customThemeFrameLayout;
    }

    public final HDSSuffixTextField descriptionInput;
    public final CustomThemeFrameLayout frameLayout;
    public final HDSSuffixTextField suffixInput;
    public final HDSSuffixTextField titleInput;
    public final HDSTextAreaTextField valueInput;
}
