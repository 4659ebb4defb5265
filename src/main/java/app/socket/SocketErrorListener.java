package app.socket;

import events.EventEmitter;

import runtime.Intrinsics;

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
        Intrinsics.f(socketClient, "this$0");
        try {
            SocketManager.logMessage("Error", args[0].toString());
        } catch (Exception e) {
        }

    }
}
