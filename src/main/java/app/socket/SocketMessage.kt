package app.socket

import com.google.gson.annotations.SerializedName

/**
 * The envelope of a 1:1 chat message on the socket, sent with h-oneOnOne and received as a
 * broadcast: when, in which event, the context and the addressee's channel ([uniqueId]).
 */
data class SocketMessage(
    @SerializedName("timeStamp") var timeStamp: Long? = null,
    @SerializedName("eventId") var eventId: String? = null,
    @SerializedName("organiserId") var organiserId: String? = null,
    @SerializedName("payload") var payload: SocketChat? = null,
    @SerializedName("context") var context: String? = null,
    @SerializedName("contextId") var contextId: String? = null,
    @SerializedName("uniqueId") var uniqueId: String? = null,
    @SerializedName("type") var type: String? = null
)
