/*
 * Abstract holder that keeps an image view, a relative layout container, a body text view and a
 * heading text view as public final fields, all supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ImageTextHeadingBinding extends ViewDataBinding {
    /**
     * A plain platform ImageView, unlike the themed text view types used for the two text fields.
     */
    public final ImageView imageView;
    public final RelativeLayout container;
    public final HDSBodyTextView bodyText;
    public final HDSHeadingTextView headingText;

    public ImageTextHeadingBinding(Object _bindingComponent, View _root,
        ImageView imageView, RelativeLayout container,
        HDSBodyTextView bodyText, HDSHeadingTextView headingText) {
        // 0 is passed as the last argument, like the other holders.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.container = container;
        this.bodyText = bodyText;
        this.headingText = headingText;
    }

}
