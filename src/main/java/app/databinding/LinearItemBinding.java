/*
 * Gives typed access to a description text and a themed linear container, and inflates the
 * mainstage_poll layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class LinearItemBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time
     * wherever it is used.
     */
    public static final int DEFAULT_VALUE;

    public final HDSBodyTextView descriptionText;

    public final CustomThemeLinearLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public LinearItemBinding(Object bindingComponent, View root, CustomThemeLinearLayout container,
                             HDSBodyTextView descriptionText) {
        // Passes 0 as the last argument; the argument order for container and text is the reverse
        // of the field order.
        super(bindingComponent, root, 0);
        this.container = container;
        this.descriptionText = descriptionText;
    }

    /**
     * Inflates mainstage_poll with no binding component. The returned binding is taken as this
     * type, so that layout must map to a subclass of it.
     */
    public static LinearItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mainstage_poll, root, attachToRoot, null);
    }
}
