/*
 * Abstract binding base that keeps one view of any type, passed by a subclass, in the final field
 * rootView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {
    public final View rootView;

    public SingleViewBinding2(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0); 
        this.rootView = rootView;
    }

}
