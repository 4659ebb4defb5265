/*
 * Enables the captured view when run, with the mode choosing which static INIT_MARKER is read
 * first. Mode 0 reads none, 1 reads OnBoardingActivity's, 2 reads SessionDetailActivity's, and any
 * other value reads PersonalInfoFragment's. Only mode 1 allows a null view.
 */
package app.ui.adapter2;

import android.view.View;

import app.profile2.PersonalInfoFragment;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class ViewEnableRunnable implements Runnable {
    /**
     * Values above 2, and negatives, fall into the PersonalInfoFragment branch.
     */
    public final int mode;
    public final View view;

    public ViewEnableRunnable(View view, int mode) {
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
                    // Mode 1 skips a null view, while the other branches call setEnabled on it
                    // directly.
                    if (view != null) {
                        view.setEnabled(true);
                    }
                    return;
                }
            case 2:
                {
                    View view = this.view;
                    int marker = SessionDetailActivity.INIT_MARKER;
                    view.setEnabled(true);
                    return;
                }
            default:
                {
                    View view = this.view;
                    int marker = PersonalInfoFragment.INIT_MARKER;
                    view.setEnabled(true);
                    return;
                }
        }
    }
}
