package com.torritra.models.dorteRex

import wc.b_2

/**
 * moduleId is typed Any?, so its serialized form follows whatever runtime value is assigned.
 * Fields left null default to null.
 */
data class LiveChatReactionRequest(
    @b_2("type")
    var type: String? = null,

    @b_2("moduleId")
    var moduleId: Any? = null,

    @b_2("messageId")
    var messageId: String? = null,

    @b_2("action")
    var action: Int? = null,

    @b_2("reactionType")
    var reactionType: Int? = null,

    @b_2("channelId")
    var channelId: String? = null
)
