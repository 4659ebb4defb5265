/*
 * Holds two image strings for a profile picture, full and thumbnail, and is Serializable.
 */
package com.torritra.models.chat

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key orignal must match the incoming data exactly as written.
 */
data class ProfilePictures(

    @SerializedName("orignal")
    var orignal: String,

    @SerializedName("thumb")
    var thumb: String

): Serializable
