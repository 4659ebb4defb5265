/*
 * Abstract binding that holds a themed button and a body text view, both passed in by a subclass;
 * the static inflate() builds one from R.layout.empty_contest_list.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.geckocon24.R;

public abstract class ButtonBodyBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final HDSCustomThemeButton button;
    @NonNull
    public final HDSBodyTextView bodyText;
    public ButtonBodyBinding(Object _bindingComponent, View _root, HDSCustomThemeButton button, HDSBodyTextView bodyText) {
        // Unlike the subclasses shown with shimmer and calendar layouts, this passes 0 as the
        // last superclass argument.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.bodyText = bodyText;
    }

    /**
     * The parent is null and attachToRoot is false, so the caller must add the returned root to a
     * hierarchy itself; the last null means no DataBindingComponent is used.
     */
    public static ButtonBodyBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.empty_contest_list, null, false, null);
    }
}
