package com.torritra.models.chat

import wc.b_2

/**
 * Fields are non-null with no defaults; isBlocked and canMessage are strings, so compare them as
 * text.
 */
data class ChatMessagesResponse(
    @field:b_2("currentPage")
    var currentPage: Int,
    @field:b_2("list")
    var list: List<ConversationItem>,
    @field:b_2("chatId")
    var chatId: String,
    @field:b_2("target")
    var target: String,
    @field:b_2("isBlocked")
    var isBlocked: String,
    @field:b_2("totalPages")
    var totalPages: Int,
    @field:b_2("canMessage")
    var canMessage: String,
)
