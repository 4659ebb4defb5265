/*
 * Builds a channel name from module, moduleId and EventConfig.eventId, and joins or leaves that
 * channel on the socket. Other emits pass the server's reply through an ack object to a callback.
 */
package app.socket

import android.util.Log
import config.EventConfig
import io.socket.client.Ack
import io.socket.client.Socket
import org.json.JSONObject

open class ChannelSocketHandler(var socket: Socket, var module: String?, var moduleId: String) {

/**
 * Example with eventId 7 and moduleId 42: chat gives chat_42_7, with moduleId first, while lounge
 * gives lounge_7_42. The globalConfig, event and loungepage names ignore moduleId.
 */
fun getChannelName(): String {
    when (module) {
        "globalConfig" -> {
            return "globalConfig_${EventConfig.eventId}"
        }
        "lounge" -> {
            return "lounge_${EventConfig.eventId}_$moduleId"
        }
        "chat" -> {
            return "chat_${moduleId}_${EventConfig.eventId}"
        }
        "room" -> {
            return "room_${EventConfig.eventId}_$moduleId"
        }
        "booth" -> {
            return "booth_${EventConfig.eventId}_$moduleId"
        }
        "event" -> {
            return "event_${EventConfig.eventId}"
        }
        "loungepage" -> {
            return "loungepage_${EventConfig.eventId}"
        }
        "session" -> {
            return "session_${EventConfig.eventId}_$moduleId"
        }
    }
    // A null or unlisted module falls through to an empty name, which join and leave still emit.
    return ""
}

fun joinChannel() {
    socket.emit("h-joinChannel", getChannelName(), object : Ack {
        override fun call(vararg args: Any?) {
            Log.e("Socket", "Socket Join Ack ${getChannelName()}$args")
        }
    })
}

/**
 * The name is rebuilt here, so this leaves the joined channel only if module, moduleId and eventId
 * are unchanged since joinChannel.
 */
fun leaveChannel() {
    socket.emit("h-leaveChannel", getChannelName(), object : Ack {
        override fun call(vararg args: Any?) {
            Log.e("Socket", "Socket Leave Ack ${getChannelName()}$args")
        }
    })
}

fun emitWithAck(event: String, obj: JSONObject, callback: (JSONObject?) -> Unit) {
    socket.emit(event, obj, SentMessageAck(callback))
}

fun checkStageEngagement(obj: JSONObject, callback: StageEngagementCallback) {
    socket.emit("h-checkStageEngagement", obj, CheckStageEngagementAck(callback))
}

}
