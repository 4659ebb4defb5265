/*
 * Gson-mapped page of a chat's conversation items, along with page counts and the chat's blocked
 * and messaging status.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * isBlocked and canMessage are strings rather than booleans, so callers compare their text; list
 * is page currentPage of totalPages.
 */
data class ChatMessagesResponse(
    @field:SerializedName("currentPage")
    var currentPage: Int,
    @field:SerializedName("list")
    var list: List<ConversationItem>,
    @field:SerializedName("chatId")
    var chatId: String,
    @field:SerializedName("target")
    var target: String,
    @field:SerializedName("isBlocked")
    var isBlocked: String,
    @field:SerializedName("totalPages")
    var totalPages: Int,
    @field:SerializedName("canMessage")
    var canMessage: String,
)
