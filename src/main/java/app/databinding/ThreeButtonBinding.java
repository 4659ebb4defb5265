/*
 * Abstract holder for a layout with three themed buttons and a relative layout, stored in public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ThreeButtonBinding extends ViewDataBinding {
    public final RelativeLayout relNotch;
    public final HDSCustomThemeButton firstButton;
    public final HDSCustomThemeButton secondButton;
    public final HDSCustomThemeButton thirdButton;

    public ThreeButtonBinding(Object bindingComponent, View root, RelativeLayout relativeLayout, HDSCustomThemeButton buttonOne, HDSCustomThemeButton buttonTwo, HDSCustomThemeButton buttonThree) {
        super(bindingComponent, root, 0);
        // The constructor parameters relativeLayout, buttonOne, buttonTwo and buttonThree become
        // relNotch, firstButton, secondButton and thirdButton, in that order.
        this.relNotch = relativeLayout;
        this.firstButton = buttonOne;
        this.secondButton = buttonTwo;
        this.thirdButton = buttonThree;
    }
}
