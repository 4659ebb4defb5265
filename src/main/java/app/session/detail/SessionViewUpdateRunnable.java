/*
 * Runnable that carries out one of three deferred UI updates on the session detail activity,
 * chosen by mode: 0 finishes the activity, 1 hides relativeLayout and relativeLayout6 and shows
 * linearLayout15, and any other value enables the likes title again. Instances are meant to be
 * posted to a Handler, as SessionActionClickListener does with mode 2 after 200 ms, so run
 * executes on that looper's thread once the delay has passed.
 */
package app.session.detail;

import android.app.Activity;
import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;
import app.databinding.ContainerBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionViewUpdateRunnable implements Runnable {
    public final SessionDetailActivity activity;
    /**
     * No range check: every value other than 0 and 1 runs the re-enable branch.
     */
    public final int mode;

    public SessionViewUpdateRunnable(SessionDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Activity this$0 = activity;
                int i = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Finishing from a posted runnable lets the activity close after whatever delay
                // the poster chose, instead of at once.
                this$0.finish();
                return;
            case 1:
                SessionDetailActivity this$02 = activity;
                int i1 = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ContainerBinding2 binding = this$02.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 1 makes the same view changes as the default branch of
                // SessionViewsHideRunnable.
                binding.includedBottom.relativeLayout.setVisibility(View.GONE);
                ContainerBinding2 binding2 = this$02.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.includedBottom.relativeLayout.setVisibility(View.GONE);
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
            default:
                SessionDetailActivity this$03 = activity;
                int i2 = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ContainerBinding2 binding5 = this$03.binding;
                if (binding5 != null) {
                    // This reverses the setEnabled(false) that SessionActionClickListener applies
                    // when it opens the upvote sheet; if binding is not yet assigned it throws
                    // instead.
                    binding5.includedBottom.includedLayout.titleText.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
