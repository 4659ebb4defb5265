/*
 * Abstract binding base that holds a single container view group for its layout and registers no
 * observable fields with ViewDataBinding. Each constructor accepts either a FrameLayout or a
 * LinearLayout and stores it in the one final field.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for single-view data bindings
 */
public abstract class ContainerBinding7 extends ViewDataBinding {

    public ContainerBinding7(Object bindingComponent, View root, android.widget.LinearLayout container, Object ignore) {
        // The third argument to the ViewDataBinding constructor is the count of observable local
        // fields; zero means no field changes are ever tracked.
        super(bindingComponent, root, 0);
        this.container = container;
    }
    /**
     * Declared as ViewGroup so that both the FrameLayout and the LinearLayout constructors can
     * assign it.
     */
    public final ViewGroup container;


    public ContainerBinding7(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0); 
        this.container = container;
    }

    public ContainerBinding7(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public ContainerBinding7(Object bindingComponent, View root, LinearLayout container, int ignore) {
        super(bindingComponent, root, 0); 
        this.container = container;
    }
}
