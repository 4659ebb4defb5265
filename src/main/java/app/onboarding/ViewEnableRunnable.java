/*
 * Runnable that re-enables a view when run; the mode changes only whether a null view is
 * tolerated.
 */
package app.onboarding;

import android.view.View;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class ViewEnableRunnable implements Runnable {
    // Selects which screen posted this runnable
    public final int mode;
    public final View view;

    public ViewEnableRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                View view = this.view;
                int noSelection = OnBoardingActivity.NO_SELECTION;
                // Mode 0 tolerates a null view and then does nothing.
                if (view != null) {
                    view.setEnabled(true);
                }
                break;
            // Every other mode calls the view directly, so a null view throws
            // NullPointerException.
            default:
                int sessionNoSelection = SessionDetailActivity.NO_SELECTION;
                this.view.setEnabled(true);
                break;
        }
    }
}
