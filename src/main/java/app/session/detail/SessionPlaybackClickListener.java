/*
 * Handles three click actions on the session detail screen, chosen by mode: 0 is the play/pause
 * control for web-view playback, 1 starts the quiz, and any other value hides linearLayout5. The
 * play/pause branch talks to the loaded page by calling its JavaScript pause() and play()
 * functions through loadUrl. It reads and writes the activity's isLoaded, pageLimit, isStopped and
 * isPaused fields and clears the static DebounceTimer fields, so it shares that state with other
 * code on the screen.
 */
package app.session.detail;

import android.view.View;

import app.ui.helpers.DebounceTimer;
import com.torritra.ui.activity.session.SessionDetailActivity;
import app.databinding.ContainerBinding2;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Future;

public final class SessionPlaybackClickListener implements View.OnClickListener {
    public final SessionDetailActivity activity;
    public final int mode;

    public SessionPlaybackClickListener(SessionDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Taps before the content has loaded do nothing.
                if (activity.isLoaded) {
                    // pageLimit equal to 1 selects the pause path, and any other value selects the
                    // resume path below; this listener never writes pageLimit, so which path the
                    // next tap takes depends on the activity updating it.
                    if (activity.pageLimit == 1) {
                        activity.onVideoPaused();
                        ContainerBinding2 binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A javascript: URL runs the page's pause() function inside the current
                        // document rather than loading a new page.
                        binding.includedBottom.webView.loadUrl("javascript:pause();");
                        ContainerBinding2 binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // relativeLayout3 slides in only when it is currently GONE, so pausing
                        // while it is already visible or invisible does not replay the animation.
                        if (binding1.includedBottom.relativeLayout3.getVisibility() == View.GONE) {
                            ContainerBinding2 binding2 = activity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.includedBottom.relativeLayout3.startAnimation(activity.slideInAnimation);
                            ContainerBinding2 binding3 = activity.binding;
                            if (binding3 != null) {
                                binding3.includedBottom.relativeLayout3.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    // Resume path: both stop flags are cleared, then any pending DebounceTimer
                    // task is cancelled without interrupting it if already running, and its
                    // listener is dropped, so a timer armed earlier cannot act after playback
                    // restarts.
                    activity.isStopped = false;
                    activity.isPaused = false;
                    Future future = DebounceTimer.pendingTask;
                    if (future != null) {
                        future.cancel(false);
                    }
                    DebounceTimer.listener = null;
                    ContainerBinding2 binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.includedBottom.webView.loadUrl("javascript:play();");
                    // The controls are then toggled, the same call SessionMenuClickListener makes
                    // in mode 0.
                    activity.toggleControlsVisibility();
                    return;
                }
                return;
            case 1:
                SessionDetailActivity this$0 = this.activity;
                int i1 = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.launchQuiz();
                return;
            default:
                SessionDetailActivity this$02 = this.activity;
                int i2 = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ContainerBinding2 binding5 = this$02.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only this view changes; nothing here shows it again.
                binding5.includedBottom.linearLayout5.setVisibility(View.GONE);
                return;
        }
    }
}
