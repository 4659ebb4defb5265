package app.weldetec;

import android.view.View;
import android.widget.PopupWindow;

// Re-enables the view once the popup is dismissed.
public final class DismissEnabler implements PopupWindow.OnDismissListener {
    /**
     * Held strongly for the listener's lifetime.
     */
    public final View view;

    @Override
    public final void onDismiss() {
        View view = this.view;
        // Only ever enables; whatever disabled the view before showing the popup is not undone
        // here.
        view.setEnabled(true);
    }

    public DismissEnabler(View view) {
        this.view = view;
    }
}
