/*
 * Handles two clicks on the session detail screen through the SessionDetailActivity passed in:
 * mode 0 hides imageView5 and starts the native VideoView, and any other mode asks the activity to
 * check camera permissions. Only mode 0 needs the activity's binding to be assigned.
 */
package app.session.detail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;
import app.databinding.ContainerBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionVideoClickListener implements View.OnClickListener {
    public final SessionDetailActivity activity;
    public final int mode;

    public SessionVideoClickListener(SessionDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SessionDetailActivity sessionDetailActivity = activity;
                int i = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                ContainerBinding2 binding = sessionDetailActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // imageView5 is hidden before playback starts; SessionVideoCompletionListener
                // hides it again when a pre-recorded stream ends, so it stays hidden after
                // completion.
                binding.includedBottom.imageView5.setVisibility(View.GONE);
                ContainerBinding2 binding2 = sessionDetailActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.includedBottom.videoView.start();
                return;
            default:
                SessionDetailActivity sessionDetailActivity3 = activity;
                int i3 = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(sessionDetailActivity3, "this$0");
                // Every mode other than 0 lands here, so an unexpected mode value also triggers
                // the permission check.
                sessionDetailActivity3.checkCameraPermissions();
                return;
        }
    }
}
