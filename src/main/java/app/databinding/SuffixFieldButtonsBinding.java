/*
 * Holds a suffix text field and two themed buttons supplied by a subclass, and offers a static
 * inflate that builds the binding from the poll_participate_row_item layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.geckocon24.R;

public abstract class SuffixFieldButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final HDSCustomThemeButton firstButton;
    public final HDSCustomThemeButton secondButton;
    public final HDSSuffixTextField suffixField;

    public SuffixFieldButtonsBinding(Object obj, View view, HDSSuffixTextField hDSSuffixTextField, HDSCustomThemeButton hDSCustomThemeButton, HDSCustomThemeButton hDSCustomThemeButton2) {
        super(obj, view, 0);
        this.suffixField = hDSSuffixTextField;
        this.firstButton = hDSCustomThemeButton;
        this.secondButton = hDSCustomThemeButton2;
    }

    public static SuffixFieldButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding that the library maps to that layout. The null argument
        // passes no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.poll_participate_row_item, root, attachToRoot, null);
    }
}
