/*
 * Reports the attendee's leave and active states on the event channel, whose name is event_
 * followed by the event id. EventTrackingHelper's shared state guards each send, so repeating the
 * current state emits nothing.
 */
package app.socket

import android.os.Handler
import com.torritra.socket.SocketConstant.EventTrackingPayload
import com.torritra.utils.eventtracking.EventTrackingHelper
import io.socket.client.Socket

class EventTrackingSocket(socketEventTracking: Socket) : ChannelSocketHandler(socketEventTracking, "event", "") {

    fun sendLeaveEvent() {
        // The state is set before emitting. If the socket is down it is reset to NONE, so this
        // guard does not block a later call.
        if (EventTrackingHelper.currentState != EventTrackingHelper.UserState.LEAVE) {
            EventTrackingHelper.updateState(EventTrackingHelper.UserState.LEAVE)
            if (socket != null && socket.connected()) {
                EventTrackingPayload.LEAVE.payload
                socket.emit("h-attendee-action", EventTrackingPayload.LEAVE.payload)
            } else {
                EventTrackingHelper.updateState(EventTrackingHelper.UserState.NONE)
            }
        }
    }

    fun sendActiveEvent() {
        if (EventTrackingHelper.currentState != EventTrackingHelper.UserState.ACTIVE) {
            EventTrackingHelper.updateState(EventTrackingHelper.UserState.ACTIVE)
            if (socket != null && socket.connected()) {
                EventTrackingPayload.ACTIVE.payload
                socket.emit("h-attendee-action", EventTrackingPayload.ACTIVE.payload)
            } else {
                EventTrackingHelper.updateState(EventTrackingHelper.UserState.NONE)
                // Unlike sendLeaveEvent, this reschedules itself every 500 ms until the socket is
                // connected. The no-argument Handler binds to the calling thread's Looper.
                if (!socket.connected()) {
                    // Try again shortly, the socket may still be connecting
                    Handler().postDelayed(Runnable {
                        sendActiveEvent()
                    }, 500)
                }
            }
        }
    }
}
