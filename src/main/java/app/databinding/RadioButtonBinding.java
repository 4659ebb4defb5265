/*
 * Declares the abstract binding for a report-option layout with one custom radio button, exposed
 * as a final field, plus a static helper that inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton;
import com.torritra.geckocon24.R;

public abstract class RadioButtonBinding extends ViewDataBinding {
    public static final int defaultId;
    public final HDSCustomRadioButton radioButton;

    static {
        // Never changes after class load.
        defaultId = 0;
    }

    /**
     * The third ViewDataBinding constructor argument is the count of observed local fields, so
     * none are tracked.
     */
    public RadioButtonBinding(Object obj, View view, HDSCustomRadioButton radioButton) {
        // The last argument is 0, matching defaultId.
        super(obj, view, 0);
        this.radioButton = radioButton;
    }

    public static RadioButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred, so a layout whose binding is not a RadioButtonBinding fails
        // with ClassCastException; no binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_option, root, attachToRoot, null);
    }
}
