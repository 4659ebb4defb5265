/*
 * Holds the two picture strings under keys thumb and orignal; Serializable, like
 * ModeratorDataItem, which contains it.
 */
package com.torritra.models.roomresponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProfilePictures(
    @field:SerializedName("thumb")
    val thumb: String? = null,
    @field:SerializedName("orignal")
    val orignal: String? = null
):Serializable
