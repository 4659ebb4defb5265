/*
 * Wraps a layout with a FrameLayout container, a plain image, a shape-masked image, a caption and
 * a body text. inflate creates the hierarchy from the layout resource through
 * ViewDataBinding.inflateInternal and returns it as this type. The constructor only records views
 * that a concrete subclass has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.geckocon24.R;

public abstract class ShapedImageBinding
        extends ViewDataBinding {
    
    public static final int BINDING_INDEX = 0;

    @NonNull
    public final FrameLayout container;
    
    @NonNull
    public final CustomThemeImageView image;
    
    @NonNull
    public final CustomThemePorterShapeImageView shapedImage;
    
    @NonNull
    public final HDSCaptionTextView caption;
    
    @NonNull
    public final HDSBodyTextView body;

    public ShapedImageBinding(
            Object binding,
            View root,
            FrameLayout container,
            CustomThemeImageView image,
            CustomThemePorterShapeImageView shapedImage,
            HDSCaptionTextView caption,
            HDSBodyTextView body) {
        super(binding, root, 0);
        this.container = container;
        this.image = image;
        this.shapedImage = shapedImage;
        this.caption = caption;
        this.body = body;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. When it is false, root only
     * supplies layout parameters, and a null root gives a detached view.
     */
    public static ShapedImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_product_video, root, attachToRoot, null);
    }
}
