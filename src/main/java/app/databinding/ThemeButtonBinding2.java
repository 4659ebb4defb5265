/*
 * Abstract binding that keeps a single custom theme button as actionButton and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ThemeButtonBinding2 extends ViewDataBinding{
    public static final int DEFAULT_ID = 0;

    public final HDSCustomThemeButton actionButton;

    public ThemeButtonBinding2(Object component, View root, HDSCustomThemeButton custtom_button) {
        super(component, root, 0); 
        // The constructor argument is stored unchanged as the public actionButton field.
        this.actionButton = custtom_button;
    }
}
