/*
 * Holds the container, body text and caption views of a two-line text layout, each set once
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class BodyCaptionBinding extends ViewDataBinding {

    /**
     * Always 0, assigned in the static initializer below.
     */
    public static final int defaultFlags;
    public final LinearLayout container;
    public final HDSBodyTextView body;
    public final HDSCaptionTextView caption;

    static {
        defaultFlags = 0;
    }

    public BodyCaptionBinding(Object obj, View view, LinearLayout container, HDSBodyTextView body, HDSCaptionTextView caption) {
        // The 0 registers no observable local fields with ViewDataBinding.
        super(obj, view, 0);
        this.container = container;
        this.body = body;
        this.caption = caption;
    }
}
