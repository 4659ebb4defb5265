/*
 * Abstract binding that exposes a suffix text field between two themed linear layouts named left
 * and right. The constructor takes them in left, field, right order and registers no observed
 * local fields with the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SuffixFieldBinding extends ViewDataBinding {
    public static final int includeCount = 0;
    public final HDSSuffixTextField dateInput;
    public final CustomThemeLinearLayout layoutLeft;
    public final CustomThemeLinearLayout layoutRight;

    public SuffixFieldBinding( Object bindingComponent, View root, CustomThemeLinearLayout layoutLeft, HDSSuffixTextField dateInput, CustomThemeLinearLayout layoutRight ) {
        super(bindingComponent, root, 0);
        this.layoutLeft = layoutLeft;
        this.dateInput = dateInput;
        this.layoutRight = layoutRight;
    }
}
