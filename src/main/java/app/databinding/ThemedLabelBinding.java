package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base for a small themed label with an image; no fields are observed.
 */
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
}
