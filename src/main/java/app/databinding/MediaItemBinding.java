/*
 * Declares seven views of one layout as final fields for a subclass to fill, and offers inflate to
 * build the binding for a fixed layout resource. inflate passes no parent and no binding
 * component, so the returned root is not attached to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.geckocon24.R;

public abstract class MediaItemBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int placeholderState;

    public final FrameLayout container;

    public final CustomThemeImageView imageView;

    public final ImageView placeholderImage;

    public final ProgressBar progressBar;

    public final RelativeLayout overlayLayout;

    public final HDSBodyTextView captionText;

    public final CustomThemeTextView labelText;

    public MediaItemBinding(Object _bindingComponent, View _root, FrameLayout container, CustomThemeImageView imageView, ImageView placeholderImage, ProgressBar progressBar, RelativeLayout overlayLayout, HDSBodyTextView captionText, CustomThemeTextView labelText) {
        // The zero means there are no observable fields for the base class to track.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.imageView = imageView;
        this.placeholderImage = placeholderImage;
        this.progressBar = progressBar;
        this.overlayLayout = overlayLayout;
        this.captionText = captionText;
        this.labelText = labelText;
    }

    static {
        placeholderState = 0;
    }

    public static MediaItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against a container,
        // and false keeps the view detached. The library picks the binding class that matches the
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_broucher, null, false, null);
    }
}
