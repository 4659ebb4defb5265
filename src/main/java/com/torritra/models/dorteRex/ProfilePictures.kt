/*
 * Pairs thumb and orignal picture strings read from JSON, and is Serializable, unlike
 * ProfilePicturesPoll.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProfilePictures(
    @SerializedName("thumb")
    var thumb: String? = null,

    @SerializedName("orignal")
    var orignal: String? = null

) : Serializable
