/*
 * Abstract holder for an image, an overlay image, and body and caption text views, plus a static
 * inflate shortcut for the layout they come from. A subclass supplies the four views, and no local
 * fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView imageView;

    public final CustomThemeImageView overlayImage;

    public final HDSBodyTextView bodyText;

    public final HDSCaptionTextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding4(Object _bindingComponent, View _root,
                                ImageView imageView, CustomThemeImageView overlayImage,
                                HDSBodyTextView bodyText, HDSCaptionTextView captionText) {
        super(_bindingComponent, _root, 0);

        this.imageView = imageView;
        this.overlayImage = overlayImage;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }

    public static ImageTextBinding4 inflate(LayoutInflater inflater) {
        // Inflates with no parent, does not attach, and uses the default (null) binding component,
        // so the caller must add the returned binding's root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_files_broucher_item, null, false, null);
    }
}
