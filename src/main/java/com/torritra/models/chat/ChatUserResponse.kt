package com.torritra.models.chat

import wc.b_2

/**
 * Every field may be null; check userChatList before iterating it.
 */
data class ChatUserResponse(
    @field:b_2("currentPage")
    var currentPage: Int? = null,
    @field:b_2("totalPages")
    var totalPages: Int? = null,
    @field:b_2("userChatList")
    var userChatList: List<UserChat>? = null
)
