/*
 * Holds two views of a layout as final fields, typed as plain View so that either constructor can
 * fill them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DualViewBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public DualViewBinding(Object bindingComponent, View root_, View firstView, View secondView) {
        super(bindingComponent, root_, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Java picks this overload when both arguments are AppCompatImageView. It stores them the same
     * way the View constructor does.
     */
    public DualViewBinding(Object bindingComponent, View root_, AppCompatImageView firstView,
                           AppCompatImageView secondView) {
        super(bindingComponent, root_, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
