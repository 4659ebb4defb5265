/*
 * Holds the thumb and orignal picture values parsed from JSON.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so instances can pass through Java serialization.
 */
data class ProfilePictures(
                        @SerializedName("thumb")
                        val thumb: String? = null,
                        @SerializedName("orignal")
                        val orignal: String? = null) : Serializable
