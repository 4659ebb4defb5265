/*
 * Same two keys as ProfilePictures, but read-only and not Serializable.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ProfilePicturesPoll(
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("orignal")
    val orignal: String? = null

)
