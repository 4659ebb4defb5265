/*
 * Turns each socket broadcast into a BroadcastEvent, logs the payload and posts the event on the
 * default EventBus.
 */
package app.socket

import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import io.socket.emitter.Emitter

class BroadcastListener(val socketManager: SocketManager) : Emitter.Listener {
    override fun call(vararg broadcastData: Any?) {
        val ev = BroadcastEvent()
        // Expects at least one argument that is a JSONObject; otherwise the index or the cast
        // throws.
        ev.data = broadcastData[0] as JSONObject
        SocketManager.logMessage("Success acme broadcast", broadcastData[0].toString())
        EventBus.getDefault().post(ev);
    }
}
