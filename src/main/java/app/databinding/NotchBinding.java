package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NotchBinding extends ViewDataBinding {

    public NotchBinding(Object _bindingComponent, View _root, RelativeLayout relNotch) {
        // The last argument 0 is the count passed to the base constructor; this binding passes no
        // child bindings.
        super(_bindingComponent, _root, 0);
        this.relativeRoot = relNotch;
    }

    public final RelativeLayout relativeRoot;
}
