/*
 * Incoming Socket.IO message envelope read by Gson: same keys as SocketRequest, but immutable and
 * with ChatEventData as its payload.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class SocketResponse(

    @SerializedName("timeStamp") val timeStamp: Long? = 0,
    @SerializedName("eventId") val eventId: String? = "",
    @SerializedName("organiserId") val organiserId: String? = "",
    @SerializedName("data") val data: ChatEventData? = null,
    @SerializedName("context") val context: String? = "",
    @SerializedName("contextId") val contextId: String? = "",
    @SerializedName("to") val to: String? = "",
    @SerializedName("type") val type: String? = ""

)
