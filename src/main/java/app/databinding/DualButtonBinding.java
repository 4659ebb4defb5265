/*
 * Abstract binding for a view with two themed buttons, a caption, a body text and a themed
 * constraint layout; the static inflate() builds it from R.layout.layout_files_documents_item.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.geckocon24.R;

public abstract class DualButtonBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final HDSCustomThemeButton leftButton;
    @NonNull
    public final HDSCaptionTextView captionText;
    @NonNull
    public final HDSBodyTextView bodyText;
    @NonNull
    public final CustomThemeConstraintLayout rootLayout;
    @NonNull
    public final HDSCustomThemeButton rightButton;
    /**
     * Parameters come in a different order from the field declarations: left button, right button,
     * layout, caption, body. The two buttons share a type, so swapped arguments would still
     * compile.
     */
    public DualButtonBinding(Object _bindingComponent, View _root, HDSCustomThemeButton leftButton, HDSCustomThemeButton rightButton, CustomThemeConstraintLayout rootLayout, HDSCaptionTextView captionText, HDSBodyTextView bodyText) {
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.bodyText = bodyText;
    }

    /**
     * Passes root and attachToRoot through, so a parent can supply layout parameters even when the
     * view is not attached yet; no DataBindingComponent is given.
     */
    public static DualButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_files_documents_item, root, attachToRoot, null);
    }
}
