package screenshare;

import android.os.RemoteException;
import android.util.Log;

import com.torritra.agora.ss.impl.ScreenSharingService;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import errorhandling.ErrorHandler;

/** Various agora rtcEngine event callbacks. */
public final class ScreenSharingRtcHandler extends IRtcEngineEventHandler {

    public final ScreenSharingService service;

    public ScreenSharingRtcHandler(ScreenSharingService service) {
        this.service = service;
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        // Only the failed state is forwarded to clients; other connection changes are ignored.
        if (state == Constants.CONNECTION_STATE_FAILED) {
            // beginBroadcast must always be paired with finishBroadcast. The pairing holds because
            // every RemoteException is caught inside the loop.
            int count = service.callbacks.beginBroadcast();
            for (int i = 0; i < count; i++) {
                try {
                    // A RemoteException means that client's process is gone. It is skipped so the
                    // remaining clients still hear about the failure.
                    service.callbacks.getBroadcastItem(i).onError(5);
                } catch (RemoteException e) {
                    // no op
                }
            }
            service.callbacks.finishBroadcast();
        }
    }

    @Override
    public final void onWarning(int err) {
        ErrorHandler.report("onWarning ", err, "ScreenSharingService");
    }

    @Override
    public final void onError(int err) {
        ErrorHandler.report("onError ", err, "ScreenSharingService");
    }

    @Override
    public final void onJoinChannelSuccess(String channel, int l, int i) {
        Log.d("ScreenSharingService", "onJoinChannelSuccess " + channel + " " + i);
    }

    @Override
    public final void onRequestToken() {
        // A token request reaches clients as an error code, not through a dedicated callback.
        int count = service.callbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            try {
                service.callbacks.getBroadcastItem(i).onError(110);
            } catch (RemoteException e) {
                // no op
            }
        }
        service.callbacks.finishBroadcast();
    }

    @Override
    public final void onTokenPrivilegeWillExpire(String token) {
        int count = service.callbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            try {
                // Unlike the other two broadcasts, expiry uses its own callback rather than an
                // error code.
                service.callbacks.getBroadcastItem(i).onTokenWillExpire();
            } catch (RemoteException e) {
                // no op
            }
        }
        service.callbacks.finishBroadcast();
    }
}
