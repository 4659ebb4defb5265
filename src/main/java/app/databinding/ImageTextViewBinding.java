/*
 * Holds an icon and a label for the virtual booth product item and inflates that layout with no
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.geckocon24.R;

public abstract class ImageTextViewBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final ImageView icon;
    public final CustomThemeTextView label;

    public ImageTextViewBinding(Object obj, View view, ImageView imageView, CustomThemeTextView customThemeTextView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.label = customThemeTextView;
    }

    /**
     * A null root with attachToRoot false returns a detached view. Layout params from the layout's
     * root element are not applied until a parent adds it.
     */
    public static ImageTextViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_view_profile_product, null, false, null);
    }
}
