/*
 * Abstract binding that holds a ConstraintLayout and a body text view handed in by a subclass,
 * plus a static inflate helper that inflates the layout_recent_search_item resource and returns
 * the framework's binding for it as this type.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.geckocon24.R;

public abstract class AbstractDescriptionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final ConstraintLayout rootLayout;
    public final HDSBodyTextView descriptionText;
    public AbstractDescriptionBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, HDSBodyTextView descriptionText
        ) {
        // Zero observable slots, so the base class tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
    }

    public static AbstractDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recent_search_item, root, attachToRoot, null);
    }
}
