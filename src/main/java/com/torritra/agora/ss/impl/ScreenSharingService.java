/*
 * onBind does all the setup. It reads the extras, creates the RTC engine and configures it as a
 * live-broadcast broadcaster with video, creates the screen capture, then hands out the binder.
 * The binder's startSharing and stopSharing drive startShare and stopShare, and the sharing flag
 * makes both repeat-proof; unbinding or destruction also stops the share. A session name set
 * through the binder only titles the notification of the next start.
 */
package com.torritra.agora.ss.impl;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import androidx.core.app.NotificationCompat;

import app.screensharing.aidl.INotification;
import app.screensharing.aidl.IScreenSharing;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import screenshare.NotificationChannels;
import screenshare.ScreenSharingRtcHandler;

/**
 * Bound service that publishes the screen as a second member of the call's channel. The call
 * screen binds it with the channel, token, share account and capture size; startSharing starts the
 * capture and joins the channel, stopSharing leaves it. Clients hear of failures and token expiry
 * through the listeners they add.
 */
public class ScreenSharingService extends Service {
    /**
     * Listeners added by clients; RemoteCallbackList drops a client's entries when that client's
     * process dies.
     */
    public final RemoteCallbackList<INotification> callbacks = new RemoteCallbackList<>();
    public RtcEngine rtcEngine;
    private ScreenCapture capture;
    /**
     * These hold "" until onBind fills them, and valueOr turns a missing extra into "" rather than
     * null.
     */
    private String token = "";
    private String channel = "";
    private String account = "";
    private String sessionName;
    private boolean sharing;

    private final IScreenSharing.ScreenSharingStub binder = new IScreenSharing.ScreenSharingStub() {
        @Override
        public void addListener(INotification listener) {
            // Null listeners are ignored, so the list never holds null.
            if (listener != null) callbacks.register(listener);
        }

        @Override
        public void removeListener(INotification listener) {
            if (listener != null) callbacks.unregister(listener);
        }

        @Override
        public void setSessionName(String name) {
            sessionName = name;
        }

        @Override
        public void startSharing() {
            startShare();
        }

        @Override
        public void stopSharing() {
            stopShare();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        token = valueOr(intent.getStringExtra("access_token"));
        channel = valueOr(intent.getStringExtra("channel"));
        account = valueOr(intent.getStringExtra("user_account_name"));
        rtcEngine = RtcEngine.create(getApplicationContext(), intent.getStringExtra("app_id"), new ScreenSharingRtcHandler(this));
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        rtcEngine.enableVideo();
        // Width and height are 0 when absent, the bit rate falls back to the library's standard
        // value, and the frame rate is fixed at 15.
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                new VideoEncoderConfiguration.VideoDimensions(intent.getIntExtra("width", 0), intent.getIntExtra("height", 0)),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                intent.getIntExtra("bit_rate", VideoEncoderConfiguration.STANDARD_BITRATE),
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
        capture = new ScreenCapture(new ScreenCaptureCallback(this));
        return binder;
    }

    private static String valueOr(String value) {
        return value == null ? "" : value;
    }

    private void startShare() {
        // A repeated start does nothing, and so does a start before onBind has created the engine.
        if (sharing || rtcEngine == null) return;
        sharing = true;
        Notification notification = new NotificationCompat.Builder(this, NotificationChannels.ensureChannel(getApplication()))
                .setContentTitle(sessionName != null ? sessionName : "Screen sharing")
                .setSmallIcon(android.R.drawable.ic_menu_share)
                .build();
        // The service goes to the foreground with this notification, id 12, before capture and
        // joining begin; stopShare removes it again.
        startForeground(12, notification);
        capture.start();
        // The share stream sends no sound of its own, so only its video is published.
        rtcEngine.muteLocalAudioStream(true);
        // Joins with the share account as a string user account, so the share appears in the
        // channel as a member of its own.
        rtcEngine.joinChannelWithUserAccount(token, channel, account);
    }

    private void stopShare() {
        // A stop while not sharing does nothing, which lets onUnbind and onDestroy both call it.
        if (!sharing) return;
        sharing = false;
        capture.stop();
        if (rtcEngine != null) rtcEngine.leaveChannel();
        stopForeground(true);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopShare();
        // Returning false means onRebind is not called when a client binds again.
        return false;
    }

    @Override
    public void onDestroy() {
        stopShare();
        // kill unregisters every listener and ignores later registrations, so no client hears from
        // the service once it is destroyed.
        callbacks.kill();
        super.onDestroy();
    }
}
