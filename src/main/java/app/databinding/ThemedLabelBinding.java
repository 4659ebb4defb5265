/*
 * Abstract binding for the item_survey_checkbox_radio layout, holding a logo image and a label
 * text inside a themed LinearLayout. The constructor stores the three views with no observable
 * local fields, and inflate returns the binding generated for that layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.geckocon24.R;

public abstract class ThemedLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CustomThemeLinearLayout containerLayout;
    public final CustomThemeTextView labelText;
    public final CustomThemeImageView logoImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThemedLabelBinding(Object object_key, View view, CustomThemeImageView imageView, CustomThemeLinearLayout linearLayout, CustomThemeTextView textView) {
        super(object_key, view, 0);
        this.logoImage = imageView;
        this.containerLayout = linearLayout;
        this.labelText = textView;
    }

    /**
     * No DataBindingComponent is passed. root provides the layout params and becomes the parent
     * when attachToRoot is true.
     */
    public static ThemedLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_survey_checkbox_radio, root, attachToRoot, null);
    }
}
