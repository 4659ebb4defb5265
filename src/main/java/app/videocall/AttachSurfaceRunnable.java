/*
 * Attaches a SurfaceView to one RoomUser held by a VideoCallActivity. It finds that user either
 * through the uid lookup or directly by mongo id. Any exception thrown during the lookup is caught
 * and printed, so a failed attach leaves the user's surface unchanged and does not end the run.
 */
package app.videocall;

import android.view.SurfaceView;

import com.torritra.models.RoomUser;
import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class AttachSurfaceRunnable implements Runnable{

    public final SurfaceView surfaceView;
    public final boolean byUid;
    public final String mongoId;

    public final VideoCallActivity activity;

    @Override
    public final void run() {

        try {
            // With byUid set, the mongoId field is ignored. The user stored under key 0 of
            // roomUsersByUid supplies the mongo id, and the surface goes on the roomUsersByMongoId
            // entry with that id.
            if(byUid) {
                if(activity.roomUsersByUid != null && !activity.roomUsersByUid.isEmpty() && activity.roomUsersByUid.get(0) != null) {
                    RoomUser user = activity.roomUsersByUid.get(0);
                    String mongoUid = (user != null) ? user.userMongoId : null;
                    if (activity.roomUsersByMongoId != null && !activity.roomUsersByMongoId.isEmpty()
                            && activity.roomUsersByMongoId.get(mongoUid) != null) {
                        RoomUser user2 = activity.roomUsersByMongoId.get(mongoUid);
                        if(user2 != null) user2.surfaceView = surfaceView;
                    }
                }
            } else {
                // Otherwise the given mongoId is looked up directly; a null map, an empty map or
                // an absent key leaves every user untouched.
                if(activity.roomUsersByMongoId != null && !activity.roomUsersByMongoId.isEmpty()
                        && activity.roomUsersByMongoId.get(mongoId) != null) {
                    RoomUser user = activity.roomUsersByMongoId.get(mongoId);
                    if(user != null) user.surfaceView = surfaceView;
                }
            }
        } catch (Exception e) {
            String error = "Catch the exception = "+e.getMessage();
            System.out.println(error);
        }

    }

    public AttachSurfaceRunnable(SurfaceView surfaceView, boolean byUid, VideoCallActivity activity
             ,String mongoId) {
       this.surfaceView = surfaceView;
       this.byUid = byUid;
       this.activity = activity;
       this.mongoId = mongoId;
    }

}
