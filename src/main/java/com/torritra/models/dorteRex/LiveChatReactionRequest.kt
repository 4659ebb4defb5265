/*
 * Describes a reaction to a live chat message, written to JSON by Gson under the annotated keys.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * moduleId is typed Any, so Gson writes whatever value is assigned, number or string, under that
 * key.
 */
data class LiveChatReactionRequest(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("moduleId")
    var moduleId: Any? = null,

    @SerializedName("messageId")
    var messageId: String? = null,

    @SerializedName("action")
    var action: Int? = null,

    @SerializedName("reactionType")
    var reactionType: Int? = null,

    @SerializedName("channelId")
    var channelId: String? = null
)
