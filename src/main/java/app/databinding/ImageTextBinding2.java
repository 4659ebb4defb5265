/*
 * Holds an image, its themed container and a title for the gender list item, and inflates that
 * layout through the static inflate. No variables are bound, so callers set the image and title
 * directly.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    /**
     * A constant 0 that this class never reads.
     */
    public static final int defaultIndex = 0;
    public final CustomThemeImageView image;
    public final CustomThemeLinearLayout container;
    public final HDSBodyTextView title;

    public ImageTextBinding2(Object obj, View view, CustomThemeImageView customThemeImageView, CustomThemeLinearLayout customThemeLinearLayout, HDSBodyTextView titleView) {
        super(obj, view, 0);
        this.image = customThemeImageView;
        this.container = customThemeLinearLayout;
        this.title = titleView;
    }

    /**
     * Inflates item_gender_list with no DataBindingComponent. With attachToRoot true the view is
     * added to root. With false, root only supplies layout params.
     */
    public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_gender_list, root, attachToRoot, null);
    }
}
