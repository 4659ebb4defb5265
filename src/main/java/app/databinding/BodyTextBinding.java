package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.geckocon24.R;

/**
 * Holds the single body text view of its layout.
 */
public abstract class BodyTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final HDSBodyTextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    public BodyTextBinding(Object _bindingComponent, View _root, HDSBodyTextView bodyText) {
        // No observable fields, so zero is passed.
        super(_bindingComponent, _root, 0);
        this.bodyText = bodyText;
    }

    public static BodyTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quiz_option_row_item, root, attachToRoot, null);
    }
}
