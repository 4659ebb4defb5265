package app.socket

import com.google.gson.annotations.SerializedName
import com.torritra.models.chat.Sender

/**
 * One 1:1 chat message on the socket: the message itself (its id, conversation, addressee, sender,
 * time and GIF), or, as the payload of a [SocketMessage], the envelope around it ([data]).
 */
data class SocketChat(
    @SerializedName("id") var id: String? = null,
    @SerializedName("to") var to: String? = null,
    @SerializedName("chatId") var chatId: String? = null,
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("from") var from: Sender? = null,
    @SerializedName("mediaId") var mediaId: String? = null,
    @SerializedName("mediaProvider") var mediaProvider: String? = null,
    @SerializedName("mediaType") var mediaType: String? = null,
    @SerializedName("data") var data: ChatEmitData? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("message") var message: String? = null
)
