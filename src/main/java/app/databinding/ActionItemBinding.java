/*
 * Holds typed references to the views of an action row and stores them in public final fields, so
 * callers reach the views without looking them up. A subclass finds the views and passes them to
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ActionItemBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final HDSCustomThemeButton actionButton;

    public final RelativeLayout rootLayout;

    public final HDSBodyTextView bodyText;

    public final HDSHeadingTextView titleText;

    public ActionItemBinding(Object bindingComponent, View root, LinearLayout container,
                             HDSCustomThemeButton actionButton, RelativeLayout rootLayout, HDSBodyTextView bodyText,
                             HDSHeadingTextView titleText) {
        // Passes 0 as the last argument; the subclass supplies the views already cast.
        super(bindingComponent, root, 0);
        // Each field is assigned once here. No argument is checked for null.
        this.container = container;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
}
