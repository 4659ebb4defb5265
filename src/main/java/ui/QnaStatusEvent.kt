/*
 * Reshapes a chat socket event into QnaStatusEvent: the event's message becomes model, and its
 * payload's action and data become the nested Message. A null payload gives null for both.
 */
package ui

import app.socket.ChatEventData
import app.socket.SocketResponse

/**
 * A Q&A push as the status lists read it: the section it belongs to (model), and the action (flow)
 * with the question it carries.
 */
class QnaStatusEvent(val model: String?, val message: Message?) {
    class Message(val flow: String?, val data: ChatEventData?)
}

fun ChatEventData.asQnaStatusEvent() = QnaStatusEvent(message, QnaStatusEvent.Message(payload?.action, payload?.data))

/** The channel a push was sent to. */
val SocketResponse.channel: String? get() = to
