/*
 * Bridges a socket's broadcast event to the EventBus for a 1:1 conversation and sends outgoing
 * messages with an acknowledgement. registerListeners and unregisterListeners go in pairs, and off
 * removes only this same listener instance.
 */
package app.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The socket side of a 1:1 conversation: while registered, every broadcast the socket receives is
 * posted on the EventBus as a [SocketEmitEvent] (the conversation keeps those addressed to it), and
 * messages go out with an acknowledgement.
 */
class ChatSocketHandler(socket: Socket, module: String?, moduleId: String) :
    ChannelSocketHandler(socket, module, moduleId) {

    /**
     * Only a first argument that is a JSONObject is posted; any other payload, or none, is dropped
     * without a trace.
     */
    private val broadcastListener = Emitter.Listener { args ->
        (args.firstOrNull() as? JSONObject)?.let { EventBus.getDefault().post(SocketEmitEvent(it)) }
    }

    fun registerListeners() {
        socket.on(BROADCAST, broadcastListener)
    }

    fun unregisterListeners() {
        socket.off(BROADCAST, broadcastListener)
    }

    fun emit(event: String, data: JSONObject, ack: (JSONObject?) -> Unit) = emitWithAck(event, data, ack)

    companion object {
        const val BROADCAST = "torritraBroadcast"
    }
}
