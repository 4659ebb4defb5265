/*
 * Exposes the one custom checkbox of a bound layout, set once by a subclass along with the root
 * view; passing zero up means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;

public abstract class AbstractCheckboxBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final HDSCustomCheckBox checkBox;

    public AbstractCheckboxBinding(Object component, View view, HDSCustomCheckBox checkBox) {
        super(component, view, 0);
        this.checkBox = checkBox;
    }
}
