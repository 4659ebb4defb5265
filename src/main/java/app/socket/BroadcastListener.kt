package app.socket

import org.json.JSONObject
import org.greenrobot.eventbus.EventBus as b_2
import zl.a_2

class BroadcastListener(val socketManager: SocketManager) : a_2.a_3 {
    override fun call(vararg broadcastData: Any?) {
        val ev = BroadcastEvent()
        ev.data = broadcastData[0] as JSONObject
        SocketManager.logMessage("Success acme broadcast", broadcastData[0].toString())
        b_2.getDefault().post(ev);
    }
}
