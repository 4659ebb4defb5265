/*
 * Gson model of an outgoing socket message that wraps a DataRequest; every field starts as null.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class PayloadRequest(
        @SerializedName("senderId")
var senderId: String? = null,
        @SerializedName("data")
var data: DataRequest? = null,
        @SerializedName("action")
var action: String? = null,
        @SerializedName("message")
var message: String? = null
)
