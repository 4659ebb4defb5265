/*
 * Gson-serialized request for messages of one chat; every field defaults to null, so callers set
 * only those they need.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Carries both page-number fields (currentPage, limit) and position fields (lastMessageId,
 * lastMessageTime); lastMessageTime is a Long, not a Date.
 */
data class ChatMessagesRequest(
    @field:SerializedName("chatId")
    var chatId: String? = null,
    @field:SerializedName("limit")
    var limit: Int? = null,
    @field:SerializedName("target")
    var target: String? = null,
    @field:SerializedName("currentPage")
    var currentPage: Int? = null,
    @field:SerializedName("lastMessageId")
    var lastMessageId: String? = null,
    @field:SerializedName("lastMessageTime")
    var lastMessageTime: Long? = null
)
