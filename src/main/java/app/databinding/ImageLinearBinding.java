/*
 * Abstract binding that holds an image view and a themed linear layout. Its static inflate builds
 * the binding for the layout_reception_eventbanner resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class ImageLinearBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CustomThemeLinearLayout linearLayout;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageLinearBinding(Object _bindingComponent, View _root,
                              ImageView imageView,
                              CustomThemeLinearLayout linearLayout) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }

    public static ImageLinearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal chooses the concrete binding class for that layout, and the result is
        // cast to this type, so a mismatch throws ClassCastException. With attachToRoot true, the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_eventbanner, root, attachToRoot, null);
    }
}
