/*
 * Abstract data binding base that takes a root view and binding component and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(View root, Object obj) {
        super(obj, root, 0);
    }
}
