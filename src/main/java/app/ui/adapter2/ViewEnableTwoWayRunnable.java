/*
 * Enables the captured view when run. Mode 0 sets it directly, mode 1 reads
 * OnBoardingActivity.INIT_MARKER first, and any other value reads
 * SessionDetailActivity.INIT_MARKER first. No branch checks the view for null.
 */
package app.ui.adapter2;

import android.view.View;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class ViewEnableTwoWayRunnable implements Runnable {
    /**
     * Any value other than 0 or 1, negatives included, takes the SessionDetailActivity branch.
     */
    public final int mode;
    public final View view;

    public ViewEnableTwoWayRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.view.setEnabled(true);
                return;
            case 1:
                {
                    View view = this.view;
                    // Reading the static field makes sure the owning class is initialised.
                    int marker = OnBoardingActivity.INIT_MARKER;
                    view.setEnabled(true);
                    return;
                }
            default:
                {
                    View view = this.view;
                    int marker = SessionDetailActivity.INIT_MARKER;
                    view.setEnabled(true);
                    return;
                }
        }
    }
}
