/*
 * Declares the views of a gallery item (cover image, thumbnail, selection image, root and two
 * cards) and offers a static way to inflate its layout into a binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class BaseGalleryBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final CustomThemeCardView leftCard;
    public final CustomThemeCardView rightCard;
    public final CustomThemeImageView galleryImage;
    public final RoundishImageView introThumb;
    public final CustomThemeImageView selectImage;

    public static final int sentinelId;

    static {
        sentinelId = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations, and several share a
     * type, so callers must follow this signature rather than the field list.
     */
    public BaseGalleryBinding(Object bindingComponent, View root, CustomThemeImageView galleryImage,
            RoundishImageView introThumb, CustomThemeImageView selectImage, RelativeLayout rootLayout,
            CustomThemeCardView leftCard, CustomThemeCardView rightCard) {
        super(bindingComponent, root, 0);
        this.galleryImage = galleryImage;
        this.introThumb = introThumb;
        this.selectImage = selectImage;
        this.rootLayout = rootLayout;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root is not yet in any view
     * hierarchy and the caller must add it.
     */
    public static BaseGalleryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cover_image_item, null, false, null);
    }
}
