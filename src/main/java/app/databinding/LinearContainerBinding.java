/*
 * Abstract binding whose only view is a LinearLayoutCompat container, set once by a subclass
 * through the constructor. It observes no fields (local field count 0).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public LinearContainerBinding(Object _bindingComponent, View _root,
                                  LinearLayoutCompat container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
