package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder exposing only a single RelativeLayout field named root, separate from the view
 * passed as _root.
 */
public abstract class RelativeContainerBinding extends ViewDataBinding {
    public final RelativeLayout root;

    public RelativeContainerBinding(Object _bindingComponent, View _root,
        RelativeLayout root) {
        // 0 is passed as the last argument, as in the other holders.
        super(_bindingComponent, _root, 0);
        this.root = root;
    }

}
