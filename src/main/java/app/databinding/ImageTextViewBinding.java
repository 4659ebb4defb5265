package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding pairing an icon with a themed text label.
 */
public abstract class ImageTextViewBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final ImageView icon;
    public final CustomThemeTextView label;

    public ImageTextViewBinding(Object obj, View view, ImageView imageView, CustomThemeTextView customThemeTextView) {
        // No observable fields are tracked.
        super(obj, view, 0);
        this.icon = imageView;
        this.label = customThemeTextView;
    }
}
