/* Stand-in for Agora's Constants (io.agora.rtc:full-sdk, native engine): the values the app and the stand-in engine use. */
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int STREAM_FALLBACK_OPTION_AUDIO_ONLY = 2;
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_STATE_FAILED = 5;
    public static final int USER_OFFLINE_QUIT = 0;
    public static final int REMOTE_STATE_STOPPED = 0;
    public static final int REMOTE_STATE_DECODING = 2;
    public static final int REMOTE_REASON_REMOTE_MUTED = 5;
    public static final int REMOTE_REASON_REMOTE_UNMUTED = 6;
}
