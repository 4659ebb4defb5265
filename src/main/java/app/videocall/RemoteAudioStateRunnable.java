/*
 * Handles a remote audio state event by posting a RemoteAudioMuteRunnable with the same uid,
 * reason and state to the main looper after 700 ms, then logging the raw values. The mute decision
 * itself happens only in that delayed runnable, which runs on the main thread.
 */
package app.videocall;

import android.os.Handler;
import android.os.Looper;

import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class RemoteAudioStateRunnable implements Runnable{

    public final int uid;
    public final int reason;
    public final int state;

    public final VideoCallActivity activity;

    @Override
    public final void run() {

        new android.os.Handler(Looper.getMainLooper()).postDelayed(new RemoteAudioMuteRunnable(reason,
                state, uid, activity), 700);
        String message = "Agora onRemoteAudioStateChanged uid = " + uid
                + " reason = " + reason + " state = " + state;
        System.out.println(message);

    }

    public RemoteAudioStateRunnable(int uid, int reason, int state, VideoCallActivity activity) {
       this.uid = uid;
       this.reason = reason;
       this.state = state;
       this.activity = activity;
    }

}
