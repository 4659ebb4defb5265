/*
 * Abstract binding that exposes a constraint layout and two theme buttons; its constructor only
 * stores the views it is given and tracks no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final HDSCustomThemeButton primaryButton;

    public final HDSCustomThemeButton secondaryButton;

    public ButtonPairBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, HDSCustomThemeButton primaryButton,
            HDSCustomThemeButton secondaryButton) {
        // The 0 is the local field count, so this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
