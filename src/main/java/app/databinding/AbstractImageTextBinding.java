/*
 * Holds an image view, a linear layout container, and a body and caption text pair for a bound
 * layout. The subclass that maps the inflated views passes them to the constructor, which stores
 * each one in a final field exactly as given, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout container;
    public final HDSBodyTextView bodyText;
    public final HDSCaptionTextView captionText;

    public AbstractImageTextBinding(Object component, View view, ImageView imageView, LinearLayout container, HDSBodyTextView bodyText, HDSCaptionTextView captionText) {
        super(component, view, 0);
        this.imageView = imageView;
        this.container = container;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }
}
