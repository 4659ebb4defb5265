/*
 * Holds mutable per-participant state for a call room: the video surface, mute flags, numeric and
 * string ids, hand-raise status and profile text, all with defaults.
 */
package com.torritra.models;

import android.view.SurfaceView;

public class RoomUser {
    public int ownUid;
    public SurfaceView surfaceView;
    public boolean isAudioMute = false;
    /**
     * A new user starts with video muted but audio unmuted.
     */
    public boolean isVideoMute = true;
    public boolean hideAudioIcon = false;
    public boolean isLocalUser = false;
    /**
     * -1 stands for "uid not set yet" until setUid is called.
     */
    public int uid = -1;
    public String userMongoId = "";
    /**
     * The hand-raise state is kept as a string, starting at "NOT_REQUESTED".
     */
    public String raiseHandStatus = "NOT_REQUESTED";
    /**
     * Screen sharing is an int flag rather than a boolean, 0 by default.
     */
    public int isScreenShare = 0;
    public String name = "";
    public String company = "";
    public String designation = "";
    public String profileThumb = "";
    public String profileOrignal = "";

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isVideoMute() {
        return this.isVideoMute;
    }

    public void setVideoMute(boolean isVideoMute) {
        this.isVideoMute = isVideoMute;
    }

    public boolean isAudioMute() {
        return this.isAudioMute;
    }

    public void setAudioMute(boolean isAudioMute) {
        this.isAudioMute = isAudioMute;
    }

    public int getIsScreenShare() {
        return this.isScreenShare;
    }

    public void setIsScreenShare(int isScreenShare) {
        this.isScreenShare = isScreenShare;
    }
}
