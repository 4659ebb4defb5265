/*
 * Holds a form container, an action button and a prefix text field as public final fields. The
 * constructor stores these views and registers no observed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;

public abstract class PrefixFormBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final HDSCustomThemeButton actionButton;

    public final HDSPrefixTextField inputField;

    public PrefixFormBinding(Object bindingComponent, View root, LinearLayout container, HDSCustomThemeButton actionButton, HDSPrefixTextField inputField) {
        // A local-field count of 0 means the binding observes no objects.
        super(bindingComponent, root, 0);

        this.container = container;
        this.actionButton = actionButton;
        this.inputField = inputField;
    }


}
