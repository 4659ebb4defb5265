/*
 * Gson model of an incoming socket message; its string fields default to empty strings rather than
 * null.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class Payload(
        @SerializedName("senderId")
val senderId: String? = "",
        @SerializedName("data")
val data: ChatEventData? = null,
        @SerializedName("action")
val action: String? = "",
        @SerializedName("message")
val message: String? = ""
)
