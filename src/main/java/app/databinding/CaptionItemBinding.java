/*
 * Declares an abstract binding for a caption row with an icon image, a root container and a
 * caption text, plus a static inflate helper. The helper lets ViewDataBinding inflate the layout
 * and build the binding for it. The constructor stores the views that the generated subclass
 * finds.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class CaptionItemBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final CustomThemeImageView iconImage;

    public final CustomThemeLinearLayout rootLayout;

    public final HDSCaptionTextView captionText;

    static {
        // LAYOUT_ID is fixed at 0 here, not derived from the layout resource that inflate uses.
        LAYOUT_ID = 0;
    }

    public CaptionItemBinding(
            final Object _bindingComponent, final View _root, final CustomThemeImageView iconImage,
            final CustomThemeLinearLayout rootLayout,
            final HDSCaptionTextView captionText) {
        // Zero local observable fields, so this binding tracks no observable objects by itself.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
    }

    /**
     * Inflates feed_filter_row_layout into root, attaching it only when attachToRoot is true, and
     * passes a null binding component so the default component applies. The generic return type of
     * inflateInternal is inferred as CaptionItemBinding at this call.
     */
    public static CaptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_filter_row_layout, root, attachToRoot, null);
    }
}
