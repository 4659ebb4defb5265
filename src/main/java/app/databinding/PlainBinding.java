/*
 * Base binding for a layout that exposes no child views and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object component, View rootView) {
        super(component, rootView, 0);
    }
}
