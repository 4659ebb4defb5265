/*
 * Stand-in for Agora's RtcEngine (io.agora.rtc:full-sdk 4.2.6), a native media engine that can't load on the JVM.
 * It carries no audio or video. Engines created in one process share channels by name, the way devices share
 * Agora's channels: joining reports the local registration and join, each side learns of the other (uid and
 * account), leaving reports the user offline, and muting the local audio or video stream reports the remote
 * state change to the others. In the live-broadcasting profile only broadcasters are seen by the others.
 * Callbacks are posted to the main looper, as the real engine delivers them off the caller's stack. Each create()
 * gives an engine of its own (the screen-share service's stream is a second member of the channel); destroy()
 * takes every engine of the process out of its channel.
 */
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final Map<String, Integer> UIDS = new HashMap<>();
    private static final List<RtcEngine> ENGINES = new ArrayList<>();

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int profile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int role = Constants.CLIENT_ROLE_BROADCASTER;
    private String channel;
    private String account;
    private int uid;
    private boolean audioMuted;
    private boolean videoMuted;
    public VideoCanvas localCanvas;
    public final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();

    protected RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Each call adds another engine here, whereas Agora supports a single RtcEngine per process
     * and uses RtcEngineEx for a second connection.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngine engine = new RtcEngine(handler);
        ENGINES.add(engine);
        return engine;
    }

    public static synchronized void destroy() {
        for (RtcEngine engine : ENGINES) engine.leaveChannel();
        ENGINES.clear();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    private void post(Runnable r) {
        main.post(r);
    }

    private boolean visible() {
        return profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING || role == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private static synchronized int uidOf(String account) {
        Integer known = UIDS.get(account);
        if (known == null) {
            // Uids count up from 1000 per account in order of first join, so an account keeps its
            // uid for the life of the process; Agora's server assigns uids instead.
            known = 1000 + UIDS.size();
            UIDS.put(account, known);
        }
        return known;
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>();
        synchronized (CHANNELS) {
            List<RtcEngine> members = channel == null ? null : CHANNELS.get(channel);
            if (members != null) for (RtcEngine e : members) if (e != this) list.add(e);
        }
        return list;
    }

    /** Tells `to` that this engine's user is in the channel, with its current mute states. */
    private void announceTo(RtcEngine to) {
        final int u = uid;
        final String a = account;
        final boolean am = audioMuted, vm = videoMuted;
        to.post(() -> {
            to.handler.onUserJoined(u, 0);
            to.handler.onUserInfoUpdated(u, new UserInfo(u, a));
            if (am) to.handler.onRemoteAudioStateChanged(u, Constants.REMOTE_STATE_STOPPED, Constants.REMOTE_REASON_REMOTE_MUTED, 0);
            if (vm) to.handler.onRemoteVideoStateChanged(u, Constants.REMOTE_STATE_STOPPED, Constants.REMOTE_REASON_REMOTE_MUTED, 0);
        });
    }

    private void goneFrom(RtcEngine to, int reason) {
        final int u = uid;
        to.post(() -> to.handler.onUserOffline(u, reason));
    }

    /**
     * The token is never checked here, so every join succeeds, whereas Agora reports an invalid or
     * expired token through onError or onConnectionStateChanged.
     */
    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        if (channel != null) leaveChannel();
        channel = channelName;
        account = userAccount;
        uid = uidOf(userAccount);
        final int u = uid;
        // Only registration and the join are reported; Agora also reports connection state changes
        // when joining and leaving, but onConnectionStateChanged is never called here.
        post(() -> {
            handler.onLocalUserRegistered(u, userAccount);
            handler.onJoinChannelSuccess(channelName, u, 0);
        });
        for (RtcEngine other : others()) {
            if (other.visible()) other.announceTo(this);
            if (visible()) announceTo(other);
        }
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) CHANNELS.put(channelName, members = new ArrayList<>());
            members.add(this);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        if (visible()) for (RtcEngine other : others()) goneFrom(other, Constants.USER_OFFLINE_QUIT);
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channel);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) CHANNELS.remove(channel);
            }
        }
        channel = null;
        remoteCanvases.clear();
        return 0;
    }

    public int setChannelProfile(int profile) {
        this.profile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        boolean before = visible();
        this.role = role;
        if (channel != null && before != visible()) {
            for (RtcEngine other : others()) {
                if (visible()) announceTo(other); else goneFrom(other, 2);
            }
        }
        return 0;
    }

    private void reportMute(boolean audio, boolean muted) {
        if (channel == null || !visible()) return;
        final int u = uid;
        final int state = muted ? Constants.REMOTE_STATE_STOPPED : Constants.REMOTE_STATE_DECODING;
        final int reason = muted ? Constants.REMOTE_REASON_REMOTE_MUTED : Constants.REMOTE_REASON_REMOTE_UNMUTED;
        for (RtcEngine other : others()) {
            other.post(() -> {
                if (audio) other.handler.onRemoteAudioStateChanged(u, state, reason, 0);
                else other.handler.onRemoteVideoStateChanged(u, state, reason, 0);
            });
        }
    }

    public int muteLocalAudioStream(boolean muted) {
        if (audioMuted != muted) { audioMuted = muted; reportMute(true, muted); }
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        if (videoMuted != muted) { videoMuted = muted; reportMute(false, muted); }
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        // The canvas is only recorded here, and no video is ever drawn into its view, whereas
        // Agora renders video into it.
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public String getChannel() { return channel; }
    public int getUid() { return uid; }
    public boolean isAudioMuted() { return audioMuted; }
    public boolean isVideoMuted() { return videoMuted; }

    // Media settings: there is no media, so they are accepted and have no effect.
    public int enableVideo() { return 0; }
    public int enableLocalAudio(boolean enabled) { return 0; }
    public int enableLocalVideo(boolean enabled) { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }
    /**
     * Nothing here calls onAudioVolumeIndication, whereas Agora reports speakers at the given
     * interval once this is enabled.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
    public int setEnableSpeakerphone(boolean enabled) { return 0; }
    public int setRemoteSubscribeFallbackOption(int option) { return 0; }
    public int switchCamera() { return 0; }
}
