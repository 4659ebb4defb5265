/*
 * Base binding that exposes a single LinearLayout; two constructors store it the same way, so
 * subclasses can pick either one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {


    public final LinearLayout linearLayout;
    /**
     * The plain form; it stores the same layout as the four-argument form, which differs only by
     * its extra selector int.
     */
    public LinearBaseBinding(Object obj, View view,LinearLayout rlLayout) {
        super(obj, view, 0);
        this.linearLayout = rlLayout;
    }

    // The int argument is ignored; it only selects this overload
    public LinearBaseBinding(Object obj, View view, LinearLayout rlLayout, int flag) {
        super(obj, view, 0);
        this.linearLayout = rlLayout;
    }
}
