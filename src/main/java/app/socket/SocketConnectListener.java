/*
 * Logs the first argument of each connect event under the label "Connect"; a missing or null
 * argument throws inside the try and is swallowed.
 */
package app.socket;

import io.socket.emitter.Emitter;

import kotlin.jvm.internal.Intrinsics;

public final class SocketConnectListener implements Emitter.Listener {
    public final SocketManager socketClient;

    public SocketConnectListener(SocketManager socketClient) {

        this.socketClient = socketClient;
    }


    @Override
    public final void call(Object[] args) {
        Intrinsics.checkNotNullParameter(socketClient, "this$0");

        try {
            SocketManager.logMessage("Connect", args[0].toString());
        } catch (Exception e) {
        }

    }
}
