/*
 * Declares a row binding for contest_fragment_row_item that exposes thirteen views as public final
 * fields. It gives them an image, an icon, two containers, a root layout, and body and caption
 * texts. The constructor only stores the views it receives. The static inflate builds the layout
 * through the data-binding inflater and returns the binding class that the layout produces.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * Because this is assigned in a static block and not at its declaration, it is not a
     * compile-time constant. Other classes therefore read it at run time rather than having 0
     * copied into them.
     */
    public static final int DEFAULT_VALUE;

    public final RoundishImageView roundedImage;

    public final AppCompatImageView icon;

    public final CustomThemeLinearLayout container;

    public final CustomThemeLinearLayout secondaryContainer;

    public final RelativeLayout rootLayout;

    public final HDSBodyTextView titleText;

    public final HDSCaptionTextView subtitleText;

    public final HDSBodyTextView bodyText1;

    public final HDSBodyTextView bodyText2;

    public final HDSBodyTextView bodyText3;

    public final HDSCaptionTextView captionText1;

    public final HDSBodyTextView bodyText4;

    public final HDSCaptionTextView captionText2;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListItemBinding(Object bindingComponent, View root, RoundishImageView roundedImage, AppCompatImageView icon, CustomThemeLinearLayout container, CustomThemeLinearLayout secondaryContainer, RelativeLayout rootLayout, HDSBodyTextView titleText, HDSCaptionTextView subtitleText, HDSBodyTextView bodyText1, HDSBodyTextView bodyText2, HDSBodyTextView bodyText3, HDSCaptionTextView captionText1, HDSBodyTextView bodyText4, HDSCaptionTextView captionText2) {
        // A local-field count of 0 means the binding observes no objects, so no field-change
        // callbacks arise.
        super(bindingComponent, root, 0);

        this.roundedImage = roundedImage;
        this.icon = icon;
        this.container = container;
        this.secondaryContainer = secondaryContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText1 = bodyText1;
        this.bodyText2 = bodyText2;
        this.bodyText3 = bodyText3;
        this.captionText1 = captionText1;
        this.bodyText4 = bodyText4;
        this.captionText2 = captionText2;
    }

    /**
     * Passing null for the component uses the default binding component. The generic result is
     * cast to ListItemBinding by the return type, and it throws ClassCastException if the layout
     * yields another class.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contest_fragment_row_item, root, attachToRoot, null);
    }
}
