package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton;

/**
 * Base binding that exposes a single radio button field.
 */
public abstract class RadioButtonBinding extends ViewDataBinding {
    public static final int defaultId;
    public final HDSCustomRadioButton radioButton;

    static {
        // A constant 0, the same value passed as the first argument to the superclass constructor.
        defaultId = 0;
    }

    public RadioButtonBinding(Object obj, View view, HDSCustomRadioButton radioButton) {
        // The first argument is 0, matching defaultId.
        super(obj, view, 0);
        this.radioButton = radioButton;
    }
}
