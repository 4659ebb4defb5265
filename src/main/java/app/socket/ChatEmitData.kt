package app.socket

import com.google.gson.annotations.SerializedName

/** What a 1:1 chat message carries: who sent it, the message on the socket, the action and the text. */
data class ChatEmitData(
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("chat") var chat: SocketChat? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("message") var message: String? = null
)
