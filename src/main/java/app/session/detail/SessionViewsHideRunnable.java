/*
 * Runnable with two deferred UI actions for the session detail activity: mode 0 slides
 * relativeLayout3 out if it is showing, and any other mode hides relativeLayout and
 * relativeLayout6 and shows linearLayout15. Mode 0 is the counterpart of the slide-in that
 * SessionPlaybackClickListener starts on pause, using the activity's slideOutAnimation in place of
 * slideInAnimation. The second mode leaves the player area in the same arrangement
 * SessionVideoCompletionListener sets for an ended pre-recorded stream.
 */
package app.session.detail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;
import app.databinding.ContainerBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionViewsHideRunnable implements Runnable {
    public final SessionDetailActivity activity;
    /**
     * No range check: any value other than 0 runs the second branch.
     */
    public final int mode;

    public SessionViewsHideRunnable(SessionDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SessionDetailActivity this$0 = activity;
                int i = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ContainerBinding2 binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only a VISIBLE view is hidden; if it is INVISIBLE or already GONE nothing
                // happens and no animation starts, so running this twice has no further effect.
                if (binding.includedBottom.relativeLayout3.getVisibility() == View.VISIBLE) {
                    ContainerBinding2 binding1 = this$0.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility is changed before the animation starts, the reverse of the
                    // slide-in in SessionPlaybackClickListener, which starts the animation first
                    // and then makes the view visible.
                    binding1.includedBottom.relativeLayout3.setVisibility(View.GONE);
                    ContainerBinding2 binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.includedBottom.relativeLayout3.startAnimation(this$0.slideOutAnimation);
                }
                return;
            default:
                SessionDetailActivity this$02 = activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ContainerBinding2 binding2 = this$02.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same changes as SessionViewUpdateRunnable mode 1; each binding read throws if
                // binding is not yet assigned.
                binding2.includedBottom.relativeLayout.setVisibility(View.GONE);
                ContainerBinding2 binding1 = this$02.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.includedBottom.relativeLayout.setVisibility(View.GONE);
                ContainerBinding2 binding3 = this$02.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.includedBottom.relativeLayout6.setVisibility(View.GONE);
                ContainerBinding2 binding4 = this$02.binding;
                if (binding4 != null) {
                    binding4.includedBottom.linearLayout15.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
