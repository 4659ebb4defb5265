/*
 * Swaps the activity's right-hand web view and its progress indicator out for the content layout
 * when run: both are set to GONE, then contentLayout is set to VISIBLE. The mode chosen at
 * construction picks a switch branch, but mode 0 and every other value run the same three steps,
 * so the mode does not change the outcome. The runnable keeps the activity and reads its binding
 * field only when run, not when constructed.
 */
package app.listeners2;

import android.view.View;

import com.torritra.ui.activity.BranoTecActivity;

import app.databinding.MediaPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BranoTecViewUpdater implements Runnable {
    /**
     * Branch selector: 0 picks the first case and any other int picks the default, which does the
     * same work.
     */
    public final int mode;
    public final BranoTecActivity activity;

    public BranoTecViewUpdater(BranoTecActivity branoTecActivity, int i) {
        this.mode = i;
        this.activity = branoTecActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BranoTecActivity branoTecActivity = this.activity;
                int i = BranoTecActivity.STATE_IDLE;
                // Fails with a null-parameter exception if the activity reference is null, before
                // any view is touched.
                Intrinsics.checkNotNullParameter(branoTecActivity, "this$0");
                // The binding is reread before each step, and a null at any read goes to
                // Intrinsics.throwUninitializedPropertyAccessException with "binding" and ends in a throw, so this must not run before the
                // binding is set or after it is cleared.
                MediaPlayerBinding mediaPlayerBinding = branoTecActivity.binding;
                if (mediaPlayerBinding != null) {
                    // GONE rather than INVISIBLE, so the hidden views give up their layout space
                    // to the content layout made visible next.
                    mediaPlayerBinding.webViewRight.setVisibility(View.GONE);
                    MediaPlayerBinding mediaPlayerBinding2 = branoTecActivity.binding;
                    if (mediaPlayerBinding2 != null) {
                        mediaPlayerBinding2.progressRight.setVisibility(View.GONE);
                        MediaPlayerBinding mediaPlayerBinding3 = branoTecActivity.binding;
                        if (mediaPlayerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mediaPlayerBinding3.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                // The default branch repeats case 0 step for step, with the same null checks
                // before each binding read.
                BranoTecActivity branoTecActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(branoTecActivity2, "this$0");
                MediaPlayerBinding mediaPlayerBinding4 = branoTecActivity2.binding;
                if (mediaPlayerBinding4 != null) {
                    mediaPlayerBinding4.webViewRight.setVisibility(View.GONE);
                    MediaPlayerBinding mediaPlayerBinding5 = branoTecActivity2.binding;
                    if (mediaPlayerBinding5 != null) {
                        mediaPlayerBinding5.progressRight.setVisibility(View.GONE);
                        MediaPlayerBinding mediaPlayerBinding6 = branoTecActivity2.binding;
                        if (mediaPlayerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mediaPlayerBinding6.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
        }
    }
}
