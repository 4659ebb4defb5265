/*
 * Applies a remote user's audio state change to the activity's room users after the delay set by
 * RemoteAudioStateRunnable. It derives a mute flag from the reason and state codes and filters
 * which code pairs may change the UI. It skips screen-share users and calls updateUserMuteState
 * only when the stored flag differs or no stored user exists.
 */
package app.videocall;

import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class RemoteAudioMuteRunnable implements Runnable {

    public final int reason;
    public final int state;
    public final int uid;

    public final VideoCallActivity activity;

    // Delayed audio mute handler
    @Override
    public final void run() {
        // For example, reason 6 with state 2 gives muted false, while reason 5 with state 2 gives
        // true.
        boolean muted = (reason == 7 || reason == 5 || state == 0);

        String logMessage1 = "User id = " + uid + " muted = " + muted + "  === onRemoteAudioStateChanged";
        System.out.println(logMessage1);

        // Check if we should update UI
        if ((state == 0
                || state == 2)
                && (reason == 7
                || reason == 5
                || reason == 6
                || reason == 0)) {

            String logMessage2 = "User id = " + uid + " muted = " + muted + "  === onRemoteAudioStateChanged222";
            System.out.println(logMessage2);

            // Pairs outside the filter above are only logged; for example, state 1 never reaches
            // this point whatever the reason.
            boolean needsUpdate = true;
            if (activity.roomUsersByUid != null && !activity.roomUsersByUid.isEmpty() &&
                    activity.roomUsersByUid.get(uid) != null) {

                String mongoId = activity.roomUsersByUid.get(uid) != null ?
                        activity.roomUsersByUid.get(uid).userMongoId : null;

                if (mongoId != null && mongoId.length() != 0) {
                    // Skip screen shares
                    if (kotlin.text.StringsKt.contains(activity.roomUsersByUid.get(uid).userMongoId,
                            "_share_screen", true)) {
                        needsUpdate = false;
                    }
                }
            }

            // A user missing from roomUsersByUid is updated unconditionally. A known user is
            // updated only when isAudioMute disagrees, so a repeated event does not call
            // updateUserMuteState again.
            if (needsUpdate) {
                if (activity.roomUsersByUid != null && activity.roomUsersByUid.get(uid) != null) {
                    if (activity.roomUsersByUid.get(uid).isAudioMute != muted) {
                        activity.updateUserMuteState(uid, muted, true, false);
                    }
                } else {
                    activity.updateUserMuteState(uid, muted, true, false);
                }
            }
        }
    }

    public RemoteAudioMuteRunnable(int reason, int state, int uid, VideoCallActivity activity) {
        this.reason = reason;
        this.state = state;
        this.uid = uid;
        this.activity = activity;
    }
}
