/*
 * Holds a relative layout container and an AppCompat text view from one layout, each stored once
 * by the constructor; the 0 given to super registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final AppCompatTextView textView;

    public ToolbarTextBinding(Object obj, View view, RelativeLayout container, AppCompatTextView textView) {
        super(obj, view, 0);
        this.container = container;
        this.textView = textView;
    }
}
