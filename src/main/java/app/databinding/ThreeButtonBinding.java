package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/**
 * Holds a relative layout and its three buttons, fixed once constructed.
 */
public abstract class ThreeButtonBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final HDSCustomThemeButton buttonOne;
    public final HDSCustomThemeButton buttonTwo;
    public final HDSCustomThemeButton buttonThree;

    public ThreeButtonBinding(Object bindingComponent, View root, RelativeLayout relativeLayout, HDSCustomThemeButton buttonOne, HDSCustomThemeButton buttonTwo, HDSCustomThemeButton buttonThree) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        this.relativeLayout = relativeLayout;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
    }
}
