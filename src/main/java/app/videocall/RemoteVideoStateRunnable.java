/*
 * Handles a remote video state event in two passes selected by $kind. The first pass, kind 0, only
 * logs and schedules a copy of itself on the main looper. The delayed copy derives a video mute
 * flag from the reason and state codes, filters which pairs may change the UI, skips screen-share
 * users and calls updateUserMuteState when the stored flag needs changing.
 */
package app.videocall;

import android.os.Handler;
import android.os.Looper;

import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class RemoteVideoStateRunnable implements Runnable {
    /**
     * Set from the constructor's last argument: 0 for the first pass, and any other value for the
     * delayed update.
     */
    public final int $kind;
    public final int uid;
    public final int reason;
    public final int state;
    public final VideoCallActivity activity;

    // Kind 0 logs and reposts itself as kind 1 after a delay; kind 1 updates the video mute state
    @Override
    public final void run() {
        switch(this.$kind) {
            case 0:
                // Posted with kind 1 so that the new instance takes the default branch when it
                // runs 700 ms later.
                new android.os.Handler(Looper.getMainLooper()).postDelayed(new RemoteVideoStateRunnable(uid, reason, state, activity, 1), 700);
                String message0 = "Agora onRemoteVideoStateChanged uid = " + uid + " reason = " + reason + " state = " + state;
                System.out.println(message0);
                break;
            default:

                String message = "Agora onRemoteVideoStateChanged11 uid = " + uid +
                        " reason = " + reason + " state = " + state;
                System.out.println(message);

                // States 0, 1, 3 and 4, or reasons 5 and 7, count as muted; for example, state 2
                // with reason 0 gives false.
                boolean muted = (reason == 7 || reason == 5
                        || state == 4 || state == 0 || state == 3 || state == 1);

                String timestampMessage1 = "User id = " + uid + " reason = " + reason
                        + " state = " + state + "  === onRemoteVideoStateChanged333";
                System.out.println(timestampMessage1);

                String timestampMessage2 = "User id = " + uid + " muted = " + muted
                        + "  === onRemoteVideoStateChanged111";
                System.out.println(timestampMessage2);

                // State 1 counts as muted but never passes this filter, and state 2 pairs are only
                // logged. State 3 with reason 2 passes and yields muted true.
                if ((state == 0
                        || state == 3
                        || state == 4)
                        && (reason == 7
                        || reason == 5
                        || reason == 6
                        || reason == 0
                        || reason == 2)) {
                    boolean needsUpdate = true;

                    // Screen shares are skipped
                    if (activity.roomUsersByUid != null && !activity.roomUsersByUid.isEmpty() &&
                            activity.roomUsersByUid.get(uid) != null) {
                        String mongoId = activity.roomUsersByUid.get(uid) != null ?
                                activity.roomUsersByUid.get(uid).userMongoId : null;

                        if (mongoId != null && mongoId.length() != 0 &&
                                kotlin.text.StringsKt.contains(activity.roomUsersByUid.get(uid).userMongoId,
                                        "_share_screen", true)) {
                            needsUpdate = false;

                        }
                    }

                    // Users absent from roomUsersByUid are updated unconditionally, and known
                    // users only when isVideoMute differs. The trailing flags (false, true) mirror
                    // the audio path's (true, false).
                    if (needsUpdate) {
                        if (activity.roomUsersByUid != null && activity.roomUsersByUid.get(uid) != null) {
                            if (activity.roomUsersByUid.get(uid).isVideoMute != muted) {
                                activity.updateUserMuteState(uid, muted, false, true);
                            }
                        } else {
                            activity.updateUserMuteState(uid, muted, false, true);
                        }
                    }

                    String message3 = "Size of videoMuteStackBeforeJoin777 uid= " + uid + " value = " + muted;
                    System.out.println(message3);
                }
                break;
        }
    }

    public RemoteVideoStateRunnable(int uid, int reason, int state, VideoCallActivity activity, int value) {
        this.$kind = value;
        this.uid = uid;
        this.reason = reason;
        this.state = state;
        this.activity = activity;
    }
}
