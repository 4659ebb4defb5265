/*
 * Gson-mapped page of chat list entries, with the current page and total page count.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing list or count.
 */
data class ChatUserResponse(
    @field:SerializedName("currentPage")
    var currentPage: Int? = null,
    @field:SerializedName("totalPages")
    var totalPages: Int? = null,
    @field:SerializedName("userChatList")
    var userChatList: List<UserChat>? = null
)
