/*
 * Holds a frame, a shaped image and a heading text view for a subclass to supply. The constructor
 * only stores the three views, which are final and so fixed at construction, and passes 0
 * observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class HeadingImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout frameLayout;
    public final PorterShapeImageView shapeImage;
    public final HDSHeadingTextView headingText;

    public HeadingImageBinding(Object obj, View view, FrameLayout frameLayout, PorterShapeImageView porterShapeImageView, HDSHeadingTextView hDSHeadingTextView) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.shapeImage = porterShapeImageView;
        this.headingText = hDSHeadingTextView;
    }
}
