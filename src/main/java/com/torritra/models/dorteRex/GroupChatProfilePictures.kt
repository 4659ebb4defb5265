package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Holds thumb and orignal picture strings; orignal is read from the JSON key spelled exactly that
 * way.
 */
data class GroupChatProfilePictures(
    @SerializedName("thumb")
    val thumb: String? = null,

    @SerializedName("orignal")
    val orignal: String? = null
)
