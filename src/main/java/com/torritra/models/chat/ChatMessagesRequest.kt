package com.torritra.models.chat

import wc.b_2

/**
 * Every field defaults to null, so a request can set only the paging values it needs.
 */
data class ChatMessagesRequest(
    @field:b_2("chatId")
    var chatId: String? = null,
    @field:b_2("limit")
    var limit: Int? = null,
    @field:b_2("target")
    var target: String? = null,
    @field:b_2("currentPage")
    var currentPage: Int? = null,
    @field:b_2("lastMessageId")
    var lastMessageId: String? = null,
    @field:b_2("lastMessageTime")
    var lastMessageTime: Long? = null
)
