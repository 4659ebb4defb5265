/*
 * Outgoing Socket.IO message envelope that Gson serialises under the SerializedName keys; eventId
 * and organiserId are typed Any?, so they can carry any type.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class SocketRequest(

    @SerializedName("timeStamp") var timeStamp: Long? = 0,

    @SerializedName("eventId") var eventId: Any? = null,

    @SerializedName("organiserId") var organiserId: Any? = null,

    @SerializedName("data") var data: DataRequest? = null,

    @SerializedName("context") var context: String? = null,

    @SerializedName("contextId") var contextId: String? = null,

    @SerializedName("to") var to: String? = null,

    @SerializedName("type") var type: String? = null
)
