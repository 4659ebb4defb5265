/*
 * Abstract binding for a card that holds a thumbnail chip and a circular avatar. Its static
 * inflate builds the binding for the layout_booth_single_item resource. A subclass passes the
 * three views in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.geckocon24.R;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CustomThemeCardView cardView;
    public final HDSThumbnailChip thumbnailChip;
    public final HDSCustomAvatarCircularImageView avatarImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThumbnailCardBinding(Object _bindingComponent, View _root,
                                HDSThumbnailChip thumbnailChip,
                                HDSCustomAvatarCircularImageView avatarImage,
                                CustomThemeCardView cardView) {
        super(_bindingComponent, _root, 0);
        this.thumbnailChip = thumbnailChip;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
    }

    public static ThumbnailCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The framework chooses the concrete binding for that layout, and the result is cast to
        // this type, so a mismatch throws ClassCastException. Passing true for attachToRoot adds
        // the inflated view to root; with false, the caller adds the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_booth_single_item, root, attachToRoot, null);
    }
}
