/*
 * Abstract holder for a frame and two themed text views, which a subclass passes in and the
 * constructor keeps in final fields. The base binding is given zero local fields, so none of these
 * views is observed for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;

public abstract class FrameTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final FrameLayout frameContainer;

    public final HDSCustomThemeTextView firstText;

    public final HDSCustomThemeTextView secondText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameTextBinding(Object _bindingComponent, View _root,
                               FrameLayout frameContainer, HDSCustomThemeTextView firstText,
                               HDSCustomThemeTextView secondText) {
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
