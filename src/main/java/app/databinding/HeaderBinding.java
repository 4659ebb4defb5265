/*
 * Holds the three views of a header, a themed constraint layout, a body text and a themed linear
 * layout, which a subclass passes once and callers use directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class HeaderBinding extends ViewDataBinding {
    /**
     * A constant 0 that this class never reads.
     */
    public static final int defaultIndex = 0;
    public final CustomThemeConstraintLayout headerLayout;
    public final HDSBodyTextView headerText;
    public final CustomThemeLinearLayout headerContainer;

    public HeaderBinding(Object obj, View view, CustomThemeConstraintLayout customThemeConstraintLayout, HDSBodyTextView textView, CustomThemeLinearLayout customThemeLinearLayout) {
        // A local field count of 0 means nothing here is observed.
        super(obj, view, 0);
        this.headerLayout = customThemeConstraintLayout;
        this.headerText = textView;
        this.headerContainer = customThemeLinearLayout;
    }
}
