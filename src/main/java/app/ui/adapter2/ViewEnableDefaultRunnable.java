/*
 * Sets the captured view back to enabled when run. Mode 0 does only that, and every other mode
 * first reads PersonalInfoFragment.INIT_MARKER.
 */
package app.ui.adapter2;

import android.view.View;

import app.profile2.PersonalInfoFragment;

public final class ViewEnableDefaultRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewEnableDefaultRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Neither branch checks view for null, so it must be non-null when this runs.
                this.view.setEnabled(true);
                return;
            default:
                {
                    View view = this.view;
                    // Reading the static field makes sure the owning class is initialised.
                    int marker = PersonalInfoFragment.INIT_MARKER;
                    view.setEnabled(true);
                    return;
                }
        }
    }
}
