/*
 * Holds two nullable picture strings read from the thumb and orignal JSON keys.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class ProfilePictures(
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("orignal")
    val orignal: String? = null)
