/*
 * Carries the deleted flag of a group chat delete reply.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GroupChatDeleteResponse (
    @SerializedName("deleted")
    val deleted: Boolean? = null
)
