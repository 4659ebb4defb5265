/*
 * Abstract binding that keeps two view group containers, a root view and two untyped holder
 * objects, and passes its local field count straight to the base class, so each subclass chooses
 * how many observed slots it needs.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ViewGroup containerEnd;
    public final ViewGroup containerStart;
    public final Object dataHolder;
    public final View rootView;
    public final Object tagHolder;

    public ContainerBinding( Object bindingComponent, View root, int localFieldCount, Object dataHolder, View rootView, ViewGroup containerStart, ViewGroup containerEnd, Object tagHolder) {
        super(bindingComponent, root, localFieldCount);
        this.dataHolder = dataHolder;
        this.rootView = rootView;
        this.containerStart = containerStart;
        this.containerEnd = containerEnd;
        this.tagHolder = tagHolder;
    }
}
