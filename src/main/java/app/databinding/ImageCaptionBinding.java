package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.geckocon24.R;

/**
 * Base binding for an image with caption layout; subclasses pass the located views.
 */
public abstract class ImageCaptionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final HDSBodyTextView bodyText;
    public final HDSCaptionTextView captionText;
    public final CustomThemeImageView imageView;
    public final CustomThemePorterShapeImageView porterImageView;

    /**
     * Argument order differs from field declaration order; callers must follow the parameter list.
     */
    public ImageCaptionBinding(Object bindingComponent, View root, CustomThemeImageView imageView, CustomThemePorterShapeImageView porterImageView, HDSCaptionTextView captionText, HDSBodyTextView bodyText) {
        // 0 means this layout watches no observable fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.porterImageView = porterImageView;
        this.captionText = captionText;
        this.bodyText = bodyText;
    }

    public static ImageCaptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_product_and_services, root, attachToRoot, null);
    }
}
