/*
 * Runs when the session video finishes preparing and switches the session detail screen from
 * loading to playback. It first stores the prepared player on the activity, then branches on
 * session type. For a session whose type string equals SessionEnum.SessionType.JOIN, it shows a
 * rounded LIVE label and seeks the video view to the saved start position; for any other type it
 * removes that label. In both cases it shows the play/pause button, starts playback with a
 * simulated click if the view is not already playing, and hides the loader last. Every access to
 * the activity's binding throws if that binding has not been assigned yet.
 */
package app.session.detail;

import com.torritra.enumeration.SessionEnum;
import android.media.MediaPlayer;
import android.view.View;

import app.databinding.ContainerBinding2;

import com.torritra.geckocon24.R;
import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SessionDetailActivity activity;
    /**
     * Start offset passed to the video view's seekTo, used only for JOIN sessions. The int cast
     * keeps only the low 32 bits of this long.
     */
    public final long startPosition;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SessionDetailActivity sessionDetailActivity = this.activity;
        long startPosition = this.startPosition;
        int requestCode = SessionDetailActivity.REQUEST_CODE_NONE;
        Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
        // Assigned first, so the player is set on the activity even if a later binding access
        // throws.
        sessionDetailActivity.mediaPlayer = mediaPlayer;
        // Compares against the enum constant's toString, so sessionType must hold exactly that
        // text. A null sessionType is simply unequal and takes the non-live branch.
        if (Intrinsics.areEqual(sessionDetailActivity.sessionType, SessionEnum.SessionType.JOIN.toString())) {
            ContainerBinding2 containerBinding2 = sessionDetailActivity.binding;
            if (containerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            containerBinding2.includedBottom.liveLabel.setVisibility(View.VISIBLE);
            ContainerBinding2 containerBinding22 = sessionDetailActivity.binding;
            if (containerBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            containerBinding22.includedBottom.liveLabel.setText(sessionDetailActivity.getString(R.string.LIVE));
            ContainerBinding2 containerBinding23 = sessionDetailActivity.binding;
            if (containerBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View liveLabel = containerBinding23.includedBottom.liveLabel;
            // Both colour lookups resolve the same color_ff0002 resource. They are passed in two
            // argument positions of getCornerDrawable, together with the _3sdp dimension.
            int color = androidx.core.content.ContextCompat.getColor(sessionDetailActivity, R.color.color_ff0002);
            int color2 = androidx.core.content.ContextCompat.getColor(sessionDetailActivity, R.color.color_ff0002);
            liveLabel.setBackground(com.torritra.hdscomponents.util.HelperFunctionality.getCornerDrawable(color, sessionDetailActivity.getResources().getDimension(R.dimen._3sdp), 0, color2, 0));
            ContainerBinding2 containerBinding24 = sessionDetailActivity.binding;
            if (containerBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only JOIN sessions seek to startPosition; the other branch leaves the playback
            // position untouched.
            containerBinding24.includedBottom.videoView.seekTo((int) startPosition);
        } else {
            ContainerBinding2 containerBinding25 = sessionDetailActivity.binding;
            if (containerBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE also frees the label's layout space, not just its pixels.
            containerBinding25.includedBottom.liveLabel.setVisibility(View.GONE);
        }
        ContainerBinding2 containerBinding26 = sessionDetailActivity.binding;
        if (containerBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        containerBinding26.includedBottom.playPauseButton.setVisibility(View.VISIBLE);
        ContainerBinding2 containerBinding27 = sessionDetailActivity.binding;
        if (containerBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Playback starts by clicking the play/pause button, so the button's own click handling
        // runs as well. The isPlaying guard means the click is only sent when the view is not
        // already playing.
        if (!containerBinding27.includedBottom.videoView.isPlaying()) {
            ContainerBinding2 containerBinding28 = sessionDetailActivity.binding;
            if (containerBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            containerBinding28.includedBottom.playPauseButton.performClick();
        }
        ContainerBinding2 containerBinding29 = sessionDetailActivity.binding;
        // The loader is hidden only after the label and the controls have been set up.
        if (containerBinding29 != null) {
            containerBinding29.includedBottom.loader.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public MediaPreparedListener(long startPosition, SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
        this.startPosition = startPosition;
    }
}
