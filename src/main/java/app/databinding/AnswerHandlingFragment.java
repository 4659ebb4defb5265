/*
 * Keeps two view references for a layout, typed only as View, so three constructors can accept
 * different concrete pairs: two plain views, an image view with a relative layout, or a frame
 * layout with a recycler view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AnswerHandlingFragment extends ViewDataBinding {

    // views
    public final android.view.View primaryView;
    public final android.view.View secondaryView;

    public AnswerHandlingFragment(Object _bindingComponent, View _root
        , android.view.View primaryView
        , android.view.View secondaryView
    ) {
        // All three constructors pass 0 as the observed-field count, so the base class tracks no
        // observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public AnswerHandlingFragment(Object bindingComponent, View root, ImageView primaryView,
            RelativeLayout secondaryView) {
        super(bindingComponent, root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public AnswerHandlingFragment(Object bindingComponent, View root, FrameLayout primaryView,
            RecyclerView secondaryView) {
        super(bindingComponent, root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
