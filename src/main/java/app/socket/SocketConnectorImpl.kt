/*
 * Registers a SocketManager's handlers on its socket and then connects, and removes every listener
 * before disconnecting.
 */
package app.socket

import io.socket.client.Socket

class SocketConnectorImpl(private val listeners: SocketManager) : SocketConnector {

    override fun connect() {

        listeners.socket.on(Socket.EVENT_CONNECT, listeners.eventHandler)

        listeners.socket.on(Socket.EVENT_CONNECT_ERROR, listeners.chatHandler)

        listeners.socket.on("handShakeSuccess", listeners.contextHolder)

        // Only the broadcast listener is checked before registering, so calling connect again adds
        // no second BroadcastListener.
        if (!listeners.socket.hasListeners("torritraBroadcast")) {
            listeners.socket.on("torritraBroadcast", BroadcastListener(listeners))
        }


        listeners.socket.connect()

    }

    override fun getSocket(): Socket {
        return listeners.socket
    }

    override fun disconnect() {
        listeners.socket.off("torritraBroadcast")
        // With no arguments, off() removes every listener, including the three added in connect.
        listeners.socket.off()
        listeners.socket.disconnect()
    }

}
