/*
 * Abstract binding that exposes one caption text view from an inflated layout; the static inflate
 * method is the way to build an instance.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.geckocon24.R;

public abstract class CaptionBinding extends ViewDataBinding {
    public static final int includeCount = 0;
    public final HDSCaptionTextView txtCaption;

    public CaptionBinding( Object bindingComponent, View root, HDSCaptionTextView txtCaption) {
        super(bindingComponent, root, 0);
        this.txtCaption = txtCaption;
    }

    public static CaptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates row_item_interest under the given parent, attaching only when attachToRoot is
        // true; the trailing null leaves the binding component unset.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_interest, root, attachToRoot, null);
    }
}
