/*
 * Holds two picture strings that Gson reads from the thumb and orignal keys, each null when its
 * key is absent.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NavigateProfilePictures(
    @SerializedName("thumb") val thumb: String? = null,
    @SerializedName("orignal") val orignal: String? = null
): Serializable
