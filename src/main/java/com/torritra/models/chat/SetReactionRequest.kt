/*
 * Gson body setting a reaction on messageId; action and reaction are nullable integer codes.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SetReactionRequest (
    @SerializedName("messageId") var messageId : String? = null,
    @SerializedName("action") var action : Int? = null,
    @SerializedName("reaction") var reaction : Int? = null
)
