/*
 * Reacts to the end of VideoView playback by switching the session screen into its ended state,
 * provided the activity's liveStreamVideoType holds the pre-recorded value. It first calls
 * onVideoPaused on the activity, then sets the STREAM_ENDED text and makes linearLayout15 visible.
 * Finally it hides imageView5, relativeLayout, the video view and view. For any other stream type
 * the completion event leaves the screen as it was.
 */
package app.session.detail;

import com.torritra.enumeration.SessionEnum;
import android.media.MediaPlayer;
import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.ui.activity.session.SessionDetailActivity;
import app.databinding.ContainerBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SessionDetailActivity activity;

    public SessionVideoCompletionListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        SessionDetailActivity this$0 = activity;
        int requestCode = SessionDetailActivity.REQUEST_CODE_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only pre-recorded streams show the "stream ended" state.
        if (Intrinsics.areEqual(this$0.liveStreamVideoType, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {
            // onVideoPaused runs before any view changes, as it does on the pause path in
            // SessionPlaybackClickListener.
            this$0.onVideoPaused();
            ContainerBinding2 binding1 = this$0.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // STREAM_ENDED is read from resources, so it follows the device locale.
            binding1.includedBottom.textView.setText(this$0.getResources().getString(R.string.STREAM_ENDED));
            ContainerBinding2 binding2 = this$0.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.includedBottom.linearLayout15.setVisibility(View.VISIBLE);
            ContainerBinding2 binding3 = this$0.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.includedBottom.imageView5.setVisibility(View.GONE);
            ContainerBinding2 binding4 = this$0.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.includedBottom.linearLayout15.setVisibility(View.VISIBLE);
            ContainerBinding2 binding5 = this$0.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With relativeLayout, the VideoView and view hidden, linearLayout15 with the ended
            // text is left visible in their place.
            binding5.includedBottom.relativeLayout.setVisibility(View.GONE);
            ContainerBinding2 binding6 = this$0.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.includedBottom.videoView.setVisibility(View.GONE);
            ContainerBinding2 binding7 = this$0.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.includedBottom.view.setVisibility(View.GONE);
        }
    }
}
