package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Carries the updated flag of a group chat pin or unpin reply.
 */
data class GroupChatPinUnpinResponse (
    @SerializedName("updated")
    val updated: Boolean? = null
)
