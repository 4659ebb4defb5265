/*
 * Abstract base that keeps two edit text references for subclasses. It passes zero as the local
 * field count, so it observes no fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextsBinding extends ViewDataBinding {
    public final EditText firstEditText;
    public final EditText secondEditText;

    public EditTextsBinding(Object _bindingComponent, View _root, EditText firstEditText,
                            EditText secondEditText) {
        super(_bindingComponent, _root, 0);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }
}
