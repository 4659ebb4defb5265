/*
 * Abstract holder for a single LinearLayout supplied by a subclass; the base binding is given zero
 * local fields, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding3 extends ViewDataBinding {


    public final LinearLayout container;

    public LinearContainerBinding3(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
