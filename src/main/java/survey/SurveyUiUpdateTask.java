/*
 * Runnable holding one of two UI updates, chosen by kind. Kind 0 puts the survey activity's
 * current upload row into an uploading state with a percentage header. Kind 1 logs a first remote
 * video frame and, for a user who is not screen sharing and has no active video, updates that
 * user's mute state. Each constructor fixes both kind and the target's class, which is what makes
 * the cast in each branch valid.
 */
package survey;

import android.view.View;

import app.listeners2.BaseBindingActivity;
import app.util2.AppHelper;

import com.torritra.geckocon24.R;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class SurveyUiUpdateTask implements Runnable {

    /**
     * Set only by the constructors to 0 or 1; any other value would make run do nothing.
     */
    public final int kind;

    /**
     * Under kind 0 this holds upload progress, not a user id.
     */
    public final int uid;

    public final BaseBindingActivity target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurveyQuestionActivity activity1 = (SurveyQuestionActivity) this.target;
                int progress = this.uid;
                // Each view is null-checked because these activity fields are filled only once an
                // upload click has set them.
                if (activity1.leftLayout != null)
                    activity1.leftLayout.setVisibility(View.GONE);
                if (activity1.bottomLayout != null)
                    activity1.bottomLayout.setVisibility(View.VISIBLE);
                if (activity1.imageView != null)
                    activity1.imageView.setVisibility(View.GONE);
                if (activity1.headerText != null)
                    activity1.headerText.setText(activity1.getString(R.string.UPLOADING, AppHelper.formatInt(AppHelper.INSTANCE, progress) + "%"));
                if (activity1.captionView != null)
                    activity1.captionView.setVisibility(View.GONE);
                if (activity1.subtitleView != null)
                    activity1.subtitleView.setVisibility(View.GONE);
                break;

            case 1:
                int uid = this.uid;
                VideoCallActivity this$0 = (VideoCallActivity) this.target;
                String message = "Agora onFirstRemoteVideoFrame uid = " + uid;
                System.out.println(message);
                // True unless a user exists for uid whose non-empty userMongoId contains
                // "_share_screen", ignoring case; a null or empty map, a missing user, or a null
                // or empty id all count as not screen sharing.
                boolean isNotScreenShare = this$0.roomUsersByUid == null || this$0.roomUsersByUid.isEmpty() || this$0.roomUsersByUid.get(uid) == null || this$0.roomUsersByUid.get(uid).userMongoId == null || this$0.roomUsersByUid.get(uid).userMongoId.isEmpty() || !kotlin.text.StringsKt.contains(this$0.roomUsersByUid.get(uid).userMongoId, "_share_screen", true);
                if (isNotScreenShare) {
                    // A user missing from the map counts as having no active video, so the mute
                    // update still runs for that uid.
                    boolean hasActiveVideo = this$0.roomUsersByUid != null && this$0.roomUsersByUid.get(uid) != null && !this$0.roomUsersByUid.get(uid).isVideoMute;
                    if (hasActiveVideo == false) {
                        this$0.updateUserMuteState(uid, false, false, true);
                    }
                }
                break;

        }
    }

    public SurveyUiUpdateTask(SurveyQuestionActivity activity, int uid) {
        this.kind = 0;
        this.target = activity;
        this.uid = uid;
    }

    public SurveyUiUpdateTask(int uid, VideoCallActivity activity) {
        this.kind = 1;
        this.uid = uid;
        this.target = activity;
    }
}
