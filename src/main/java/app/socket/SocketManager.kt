/*
 * Groups a socket with three listener objects built at construction; two of them receive this
 * manager and one receives the context.
 */
package app.socket

import android.content.Context
import android.util.Log
import io.socket.client.Socket

class SocketManager(val socket: Socket, context: Context) {
    var eventHandler = SocketConnectListener(this)

    var chatHandler = SocketErrorListener(this)

    var contextHolder = SocketHandshakeListener(context)

    companion object {
        // Shared static logger that writes at error level under the Socket tag.
        @JvmStatic
        fun logMessage(tag: String?, message: String) {
            Log.e("Socket", "$tag $message");
        }
    }

}
