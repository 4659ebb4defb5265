/*
 * Holds two nullable strings that Gson reads from the keys thumb and orignal.
 */
package com.torritra.myschedule.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProfilePictures(
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("orignal")
    val orignal: String? = null
) : Serializable
