/*
 * Swaps the bottom player area of a session detail activity from playback controls to a still
 * image. It hides the relative layout, the progress bar and the seek bar, then shows the image
 * view. The kind field selects a branch, but both branches run the same four steps in the same
 * order, so every kind value gives the same result. That result also matches the non-zero branch
 * of SessionEnableRunnable.
 */
package app.session.detail;

import android.view.View;

import app.databinding.ContainerBinding2;

import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHideRunnable implements Runnable {
    public final SessionDetailActivity activity;
    /**
     * Any value is accepted, and 0, positive and negative values all produce the same updates.
     */
    public final int kind;

    public SessionHideRunnable(SessionDetailActivity sessionDetailActivity, int kind) {
        this.kind = kind;
        this.activity = sessionDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Must run after the activity assigns binding. Otherwise this first access throws
                // an uninitialised-property exception and no view changes.
                ContainerBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE rather than INVISIBLE, so the hidden controls stop occupying layout space.
                binding.includedBottom.relativeLayout3.setVisibility(View.GONE);
                ContainerBinding2 binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.includedBottom.progressBar2.setVisibility(View.GONE);
                ContainerBinding2 binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.includedBottom.seekBar.setVisibility(View.GONE);
                ContainerBinding2 binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shown last, once the three controls are already hidden.
                binding4.includedBottom.imageView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Reached for every kind other than 0, including negative values.
                SessionDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ContainerBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.includedBottom.relativeLayout3.setVisibility(View.GONE);
                ContainerBinding2 binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.includedBottom.progressBar2.setVisibility(View.GONE);
                ContainerBinding2 binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.includedBottom.seekBar.setVisibility(View.GONE);
                ContainerBinding2 binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.includedBottom.imageView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
