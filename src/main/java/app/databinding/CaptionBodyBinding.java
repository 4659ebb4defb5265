/*
 * Holds a themed linear container and its caption and body text views, which the constructor
 * stores in final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class CaptionBodyBinding extends ViewDataBinding {

    /**
     * The container arrives as the parameter linear and is published as container; the 0 passed to
     * super declares no observable local fields.
     */
    public CaptionBodyBinding(Object obj, View view, CustomThemeLinearLayout linear, HDSCaptionTextView caption, HDSBodyTextView body) {
        super(obj, view, 0);
        this.container = linear;
        this.caption = caption;
        this.body = body;
    }

    public static final int defaultFlags;
    public final CustomThemeLinearLayout container;
    public final HDSCaptionTextView caption;
    public final HDSBodyTextView body;

    static {
        defaultFlags = 0;
    }
}
