package app.socket;

import events.EventEmitter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the first error argument. Any failure, including a missing argument, is ignored.
 */
public final class SocketErrorListener implements EventEmitter.Callback {
    public final SocketManager socketClient;

    public SocketErrorListener(SocketManager socketClient) {

        this.socketClient = socketClient;
    }


    @Override
    public final void call(Object[] args) {
        Intrinsics.checkNotNullParameter(socketClient, "this$0");
        try {
            SocketManager.logMessage("Error", args[0].toString());
        } catch (Exception e) {
        }

    }
}
