/*
 * Re-enables the given view whenever the popup window it is attached to is dismissed.
 */
package app.onboarding;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public final class ViewEnableDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    public ViewEnableDismissListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        View view = this.view;
        int noSelection = OnBoardingActivity.NO_SELECTION;
        // There is no null check, so the view passed at construction must be non-null.
        view.setEnabled(true);
    }
}
