/*
 * Parses the first handshake argument as JSON and, only when it reports connected as true and
 * carries socketSessionId, saves that id in AppPrefs under "SocketSessionId".
 */
package app.socket;

import android.content.Context;
import android.util.Log;

import app.util2.AppPrefs;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SocketHandshakeListener implements Emitter.Listener {
    public final Context context;

    public SocketHandshakeListener(Context context) {

        this.context = context;
    }


    @Override
    public final void call(Object[] args) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");

        // Malformed JSON, a non-boolean connected value or a missing argument all end in the empty
        // catch, leaving any stored id as it was.
        try {
            Log.e("Socket", " handshake ");

            JSONObject handshake = new JSONObject(args[0].toString());
            if (handshake.has("connected") && handshake.getBoolean("connected")) {
                if (handshake.has("socketSessionId")) {
                    AppPrefs prefs = AppPrefs.getInstance(context);
                    if (prefs != null) {
                        prefs.putString("SocketSessionId", handshake.getString("socketSessionId"));
                    }
                }

            }
        } catch (Exception e) {
        }

    }
}
