/*
 * Reads the same thumb and orignal keys as ProfilePictures into a separate type.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class ProfilePicturesDetail(
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("orignal")
    val orignal: String? = null)
