package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/**
 * Base for a layout holding a single caption text view and no observable fields.
 */
public abstract class CaptionBinding extends ViewDataBinding {
    public static final int includeCount = 0;
    public final HDSCaptionTextView txtCaption;

    public CaptionBinding( Object bindingComponent, View root, HDSCaptionTextView txtCaption) {
        super(bindingComponent, root, 0);
        this.txtCaption = txtCaption;
    }
}
