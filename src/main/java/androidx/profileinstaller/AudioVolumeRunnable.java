/*
 * Handles one batch of Agora speaker volume reports for VideoCallActivity. For each speaker it
 * derives a user id from the room user's mongo id and an attached id from the attached video
 * view's tag. It then decides whether a loud speaker takes over the main video and how the audio
 * mute icon is updated. The constructor only stores its arguments; run does all the work, reading
 * the activity's uid and mongo-id maps, live users list and attached view as they are at that
 * moment.
 */
package androidx.profileinstaller;

import android.view.View;


import text.StringUtils;


import com.torritra.models.RoomUser;
import com.torritra.models.joinroom.LiveUserDataItem;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AudioVolumeRunnable implements Runnable {
    public final Object d;
    public final Object c;
    public final int a;
    public final int b;

    /**
     * The target is read as the speakers array, index as the batch's total volume and payload as
     * the activity; a different type makes run throw ClassCastException.
     */
    public AudioVolumeRunnable(Object target, int index, Object payload, int kind) {
        this.a = kind;
        this.d = target;
        this.b = index;
        this.c = payload;
    }

    @Override
    public final void run() {
        // Only a default branch exists, so every kind runs the same code.
        switch (this.a) {
            default:
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) this.d;
                int totalVolume = this.b;
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.c;
                StringBuilder sb = new StringBuilder();
                sb.append("User id = Speakers");
                // Logs the speaker count; for example three speakers print "User id = Speakers3
                // === onAudioVolumeIndication333".
                System.out.println((Object) androidx.activity.SharedHelpers.appendWithSuffix(sb, speakers.length, "  === onAudioVolumeIndication333"));
                for (int i = 0; i < speakers.length; i++) {
                    IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo = speakers[i];
                    StringBuilder sb2 = new StringBuilder("User id = ");
                    sb2.append(audioVolumeInfo.uid);
                    sb2.append(" volume - ");
                    // These log lines show the batch's total volume, not this speaker's own level.
                    sb2.append(totalVolume);
                    sb2.append("  === onAudioVolumeIndication111");
                    System.out.println((Object) sb2.toString());
                    System.out.println((Object) ("User id = " + audioVolumeInfo.uid + " volume - " + totalVolume + "  === onAudioVolumeIndication222"));
                    // The part before the first underscore identifies the user.
                    String userId;
                    // A missing room user or a null mongo id gives an empty user id, which equals
                    // an empty attached id below and so counts as the attached user.
                    if ((videoCallActivity.roomUsersByUid.get(audioVolumeInfo.uid) != null)
                            && (videoCallActivity.roomUsersByUid.get(audioVolumeInfo.uid).userMongoId != null)) {
                        RoomUser user = videoCallActivity.roomUsersByUid.get(audioVolumeInfo.uid);
                        String mongoId = user != null ? user.userMongoId : null;
                        if (mongoId == null) {
                            mongoId = "";
                        }
                        if (StringUtils.contains(mongoId, "_", false)) {
                            RoomUser latest = videoCallActivity.roomUsersByUid.get(audioVolumeInfo.uid);
                            userId = latest != null ? latest.userMongoId : null;
                            if (userId == null) {
                                userId = "";
                            }
                            userId = StringUtils.split(userId, new String[]{"_"}).get(0);
                        } else {
                            RoomUser latest = videoCallActivity.roomUsersByUid.get(audioVolumeInfo.uid);
                            userId = latest != null ? latest.userMongoId : null;
                            if (userId == null) {
                                userId = "";
                            }
                        }
                    } else {
                        userId = "";
                    }
                    String attachedId;
                    View attachedView = videoCallActivity.attachedVideoView;
                    // No attached view or no tag gives an empty attached id; otherwise the tag's
                    // string form is cut at "_" like the user id, so both ids compare on the same
                    // part.
                    if ((attachedView != null) && (attachedView.getTag() != null)) {
                        View checkedView = videoCallActivity.attachedVideoView;
                        if (StringUtils.contains(String.valueOf(checkedView != null ? checkedView.getTag() : null), "_", false)) {
                            View tagView = videoCallActivity.attachedVideoView;
                            attachedId = StringUtils.split(String.valueOf(tagView != null ? tagView.getTag() : null), new String[]{"_"}).get(0);
                        } else {
                            View tagView = videoCallActivity.attachedVideoView;
                            attachedId = String.valueOf(tagView != null ? tagView.getTag() : null);
                        }
                    } else {
                        attachedId = "";
                    }
                    // Only a speaker above 85 can take over the main video, and only while no
                    // discussion is active.
                    final int loudThreshold = 85;
                    if ((audioVolumeInfo.volume > loudThreshold) && (!videoCallActivity.discussionActive)) {
                        String avStatus;
                        // In a ROOMS room the status comes from the live users list; any other
                        // room type counts as ACTIVE.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(videoCallActivity.roomType, "ROOMS")) {
                            ArrayList<LiveUserDataItem> liveUsers = videoCallActivity.liveUsers2;
                            // An empty or null list gives an empty status, so no switch happens.
                            if (liveUsers != null && !liveUsers.isEmpty()) {
                                // Only a single matching live user counts.
                                LiveUserDataItem match = null;
                                boolean found = false;
                                for (LiveUserDataItem item : videoCallActivity.liveUsers2) {
                                    if (item == null || item.getUserId() == null || item.getAvStatus() == null
                                            || !kotlin.jvm.internal.Intrinsics.areEqual(item.getUserId(), userId)) {
                                        continue;
                                    }
                                    // A second match clears the result and stops the loop, so
                                    // duplicate entries for one user give an empty status.
                                    if (found) {
                                        match = null;
                                        break;
                                    }
                                    found = true;
                                    match = item;
                                }
                                if (match != null) {
                                    avStatus = match.getAvStatus();
                                    if (avStatus == null) {
                                        avStatus = "";
                                    }
                                } else {
                                    avStatus = "";
                                }
                            } else {
                                avStatus = "";
                            }
                        } else {
                            avStatus = "ACTIVE";
                        }
                        System.out.println((Object) ("User should change = usermongoid  = " + userId + "  attachedMongoId = " + attachedId + " avStatus = " + avStatus));
                        // Switches only to a speaker who is not already attached and whose status
                        // is ACTIVE; for example volume 90, status ACTIVE and ids "a" and "b"
                        // switch, while the same speaker at volume 80 does not.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(userId, attachedId) && kotlin.jvm.internal.Intrinsics.areEqual(avStatus, "ACTIVE")) {
                            int uid = audioVolumeInfo.uid;
                            // A uid equal to currentTab gets the local video set up; any other uid
                            // gets its remote video.
                            if (videoCallActivity.currentTab == uid) {
                                videoCallActivity.setupLocalVideo(false);
                            } else {
                                videoCallActivity.setupRemoteVideo(uid, false, true);
                            }
                        }
                    }
                    System.out.println((Object) ("User should change12345 = usermongoid  = " + userId + "  attachedMongoId = " + attachedId + "  auddio level = " + audioVolumeInfo.volume));
                    final int speakingThreshold = 20;
                    // Above 20 with matching ids, the icon for this uid is updated with both flags
                    // true and an empty tag; otherwise the icon is only touched when the attached
                    // user is muted.
                    if ((audioVolumeInfo.volume > speakingThreshold) && (kotlin.jvm.internal.Intrinsics.areEqual(userId, attachedId))) {
                        videoCallActivity.updateAudioMuteIcon(audioVolumeInfo.uid, true, true, "");
                    } else {
                        // Looked up by the attached id, not the speaker's, so the mute state
                        // checked is the attached user's; with no view, the tag string passed on
                        // is "null".
                        final RoomUser roomUser = videoCallActivity.roomUsersByMongoId.get(attachedId);
                        if (roomUser != null && roomUser.isAudioMute) {
                            int uid = audioVolumeInfo.uid;
                            boolean sameUser = kotlin.jvm.internal.Intrinsics.areEqual(userId, attachedId);
                            View tagView = videoCallActivity.attachedVideoView;
                            videoCallActivity.updateAudioMuteIcon(uid, false, sameUser, String.valueOf(tagView != null ? tagView.getTag() : null));
                        }
                    }
                }
        }
    }
}
