/*
 * Abstract data binding base for a row of three caption labels inside a themed relative layout.
 * The constructor stores the views a subclass supplies in public final fields. The static inflate
 * method inflates the layout resource and returns the binding the library creates for it, and
 * NO_FLAGS holds zero.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.geckocon24.R;

public abstract class CaptionRowBinding extends ViewDataBinding {
    /**
     * Zero, assigned once in the static block below.
     */
    public static final int NO_FLAGS;
    @NonNull
    public final CustomThemeRelativeLayout rootLayout;
    @NonNull
    public final HDSCaptionTextView labelOne;
    @NonNull
    public final HDSCaptionTextView labelTwo;
    @NonNull
    public final HDSCaptionTextView labelThree;

    static {
        NO_FLAGS = 0;
    }

    public CaptionRowBinding(Object _bindingComponent, View _root
        , CustomThemeRelativeLayout rootLayout
        , HDSCaptionTextView labelOne
        , HDSCaptionTextView labelTwo
        , HDSCaptionTextView labelThree
    ) {
        // Zero observable local fields are tracked by this base.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Passes null as the binding component. When attachToRoot is false, the new view takes root's
     * layout parameters but is not added to root.
     */
    public static CaptionRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_meeting_slot_item, root, attachToRoot, null);
    }
}
