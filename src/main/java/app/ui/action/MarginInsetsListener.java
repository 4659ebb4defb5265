/*
 * Serves both as an insets listener that sets horizontal margins and as an EventDispatcher
 * callback that refreshes a FragmentEntryPointRR message.
 */
package app.ui.action;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

import event.EventDispatcher;
import view.FragmentComponent;
import view.OptionClickListener;

public final class MarginInsetsListener
        implements EventDispatcher.ActionCallback,
        OptionClickListener {

    public final Object target;
    public final int startMargin;
    public final int endMargin;

    public MarginInsetsListener(
            int startMargin,
            int endMargin,
            Object target) {
        this.target = target;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    @Override
    public final FragmentComponent applyInsets(
            View view,
            FragmentComponent insets) {

        // target must be a ViewGroup.MarginLayoutParams, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) target;
        int i = SearchView.H;

        // Each side adds the inset to its fixed base: startMargin 16 with a left inset of 24 gives
        // leftMargin 40.
        params.leftMargin =
                startMargin
                        + insets.left();

        params.rightMargin =
                endMargin
                        + insets.right();

        // The insets come back unchanged.
        return insets;
    }

    @Override
    public final void invoke(Object message) {

        ((FragmentEntryPointRR) message).refresh();
    }
}
