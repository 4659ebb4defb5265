/*
 * Abstract binding that pairs a themed relative layout with a body text view; the static inflate()
 * builds it from R.layout.layout_interest_list_item.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.geckocon24.R;

public abstract class RelativeBodyBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final CustomThemeRelativeLayout rootLayout;
    @NonNull
    public final HDSBodyTextView bodyText;
    public RelativeBodyBinding(Object _bindingComponent, View _root, CustomThemeRelativeLayout rootLayout, HDSBodyTextView bodyText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.bodyText = bodyText;
    }

    /**
     * Uses a null parent and attachToRoot false, so the result is detached and its root takes no
     * layout parameters from a parent.
     */
    public static RelativeBodyBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_interest_list_item, null, false, null);
    }
}
