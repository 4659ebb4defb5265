package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

/**
 * Abstract holder for a constraint container and a body text view. Subclasses supply both views
 * from their mapped slots.
 */
public abstract class ConstraintBodyTextBinding extends ViewDataBinding {
    public final CustomThemeConstraintLayout container;
    public final HDSBodyTextView bodyText;

    public ConstraintBodyTextBinding(Object _bindingComponent, View _root,
        CustomThemeConstraintLayout container, HDSBodyTextView bodyText) {
        // 0 is passed as the last argument here, as in the other plain holder bindings.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.bodyText = bodyText;
    }
}
