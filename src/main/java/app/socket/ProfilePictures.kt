/*
 * Gson model of the thumb and orignal picture strings, both defaulting to empty.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class ProfilePictures(
        @SerializedName("thumb")
val thumb: String? = "",
        @SerializedName("orignal")
val orignal: String? = ""
)
