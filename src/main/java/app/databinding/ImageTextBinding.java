/*
 * Abstract binding holding an image, a body text and a heading view passed in by a subclass; its
 * inflate helper builds an instance from the item_exhibitor_central_analytics layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final CustomThemeImageView image;
    public final HDSBodyTextView body;
    public final HDSHeadingTextView heading;
    public static final int NO_FLAGS = 0;

    public ImageTextBinding(Object bindingComponent, View root
        , CustomThemeImageView image
        , HDSBodyTextView body
        , HDSHeadingTextView heading
    ) {
        // The 0 tells the library this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.image = image;
        this.body = body;
        this.heading = heading;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_analytics, null, false, null);
    }
}
