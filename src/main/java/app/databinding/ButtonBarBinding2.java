/*
 * Declares an abstract binding base for a layout with an action button, a nested toolbar binding,
 * a list container and a footer container. A subclass passes the views it has already found, and
 * the constructor stores them in final fields after ViewDataBinding gets the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    public final HDSCustomThemeButton actionButton;

    /**
     * Holds another layout's binding rather than a view, so toolbar views are reached through it.
     */
    public final AbstractImageTextBinding toolbar;

    public final LinearLayout listLayout;

    public final RelativeLayout footerLayout;

    public ButtonBarBinding2(
            final Object _bindingComponent, final View _root, final HDSCustomThemeButton actionButton,
            final AbstractImageTextBinding toolbar, final LinearLayout listLayout,
            final RelativeLayout footerLayout) {
        // Reserves one local observable field slot.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
    }

}
