/*
 * Gson model of one playback id entry with its id and policy.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class MuxPlaybackIdsItem(
        @SerializedName("id")
val id: String? = null,
        @SerializedName("policy")
val policy: String? = null
)
