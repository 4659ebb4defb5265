package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Holds an image card. The fields are renamed from the parameters: staticLayout becomes topLayout,
 * roundLayout becomes middleLayout, and topicImageLayout becomes bottomLayout.
 */
public abstract class ImageCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomThemeImageView cardImage;
    public final RoundishImageView roundedImage;
    public final CustomThemeRelativeLayout topLayout;
    public final CustomThemeRelativeLayout middleLayout;
    public final CustomThemeRelativeLayout bottomLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageCardBinding2(Object _bindingComponent, View _root,
                             CustomThemeImageView staticImage, RoundishImageView roundImage,
                             CustomThemeRelativeLayout staticLayout, CustomThemeRelativeLayout roundLayout,
                             CustomThemeRelativeLayout topicImageLayout) {
        // No observable fields, so zero is passed.
        super(_bindingComponent, _root, 0);
        this.cardImage = staticImage;
        this.roundedImage = roundImage;
        this.topLayout = staticLayout;
        this.middleLayout = roundLayout;
        this.bottomLayout = topicImageLayout;
    }

}
