/*
 * Enables containerLayout of the captured ProfileHeaderBinding2 when run. Both mode branches call
 * setEnabled(true); the default branch first reads ContentViewHolder.INIT_MARKER.
 */
package app.ui.adapter2;

import app.databinding.ProfileHeaderBinding2;
import app.ui.click.ContentViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class BindingEnableRunnable implements Runnable {
    /**
     * 0 takes the plain branch, and any other value reads the static field before enabling.
     */
    public final int mode;
    public final ProfileHeaderBinding2 target;

    public BindingEnableRunnable(ProfileHeaderBinding2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    ProfileHeaderBinding2 target = this.target;
                    Intrinsics.checkNotNullParameter(target, "$this_apply");
                    // containerLayout is used directly, so the binding must have a non-null
                    // containerLayout when this runs.
                    target.containerLayout.setEnabled(true);
                    return;
                }
            default:
                {
                    ProfileHeaderBinding2 target = this.target;
                    // Reading the static field makes sure the owning class is initialised.
                    int marker = ContentViewHolder.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(target, "$this_apply");
                    target.containerLayout.setEnabled(true);
                    return;
                }
        }
    }
}
