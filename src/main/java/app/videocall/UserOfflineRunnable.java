/*
 * Handles a remote user leaving a call in a VideoCallActivity. It acts only in MEETING_1_1 rooms,
 * and only when the departing uid maps to a screen-share account. In that case the exit is tracked
 * as an analytics event with the meeting id and call duration, and the activity's screen-share
 * removal runs unless the share belongs to the logged-in user. Any throwable, checked ones
 * included, propagates to whoever runs this runnable.
 */
package app.videocall;

import android.content.Context;
import android.os.Bundle;

import app.torritra.callbacks.CommonHelpers;
import app.util2.AppPrefs;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import org.json.JSONObject;

public final class UserOfflineRunnable implements Runnable{

    public final int uid;
    public final int reason;

    public final VideoCallActivity activity;

    @Override
    public final void run() {

        try {
            String message = "Agora onUserOffline uid = " + uid + ", reason = " + reason;
            System.out.println(message);

            if (kotlin.jvm.internal.Intrinsics.areEqual(activity.roomType, "MEETING_1_1")) {
                Bundle bundle = new Bundle();
                // uid 0 and uids with no roomUsersByUid entry both give a null id, which skips
                // everything below.
                String userMongoId = (uid == 0) || activity.roomUsersByUid.get(uid) == null ? null :
                        (activity.roomUsersByUid.get(uid) != null) ?
                                activity.roomUsersByUid.get(uid).userMongoId : null;

                if (userMongoId != null && kotlin.text.StringsKt.contains(
                        (activity.roomUsersByUid.get(uid) != null && activity.roomUsersByUid.get(uid).userMongoId != null)
                                ? activity.roomUsersByUid.get(uid).userMongoId : "", "_share_screen", true)) {

                    JSONObject jsonObject = CommonHelpers.createJsonObject(
                            "source", "meetings"
                    );
                    // put can throw the checked JSONException, which the catch below passes on
                    // through sneakyThrow.
                    jsonObject.put("meeting id", activity.meetingId2);
                    androidx.activity.p_2.f(jsonObject,
                            "duration", activity.callDurationText)
                            .trackEvent(
                            activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "exit from",
                            "VideoCallActivity",
                            bundle,
                            jsonObject
                    );

                    String mongoId = (activity.roomUsersByUid.get(uid) != null && activity.roomUsersByUid.get(uid).userMongoId != null) ?
                            activity.roomUsersByUid.get(uid).userMongoId : "";

                    Context applicationContext = activity.getApplicationContext();
                    AppPrefs prefs = AppPrefs.AppPrefsProvider.getInstance(applicationContext);
                    // This containment test is case-sensitive. With logged-in id abc, the account
                    // abc_share_screen is kept, while xyz_share_screen triggers
                    // handleScreenShareRemoved.
                    if (!kotlin.text.StringsKt.contains(
                            mongoId,
                            (prefs != null) ?
                                    prefs.getString("LoggedInUSerMongoId", "") : "", false)) {
                        activity.handleScreenShareRemoved();
                    }
                }
            }

        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as JSONException unchanged
            throw sneakyThrow(thrown);
        }
    }

    public UserOfflineRunnable(int uid, int reason, VideoCallActivity activity) {
            this.uid = uid;
            this.reason = reason;
            this.activity = activity;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
     * Throwable without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
