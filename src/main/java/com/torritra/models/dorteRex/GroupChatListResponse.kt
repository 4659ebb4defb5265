package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Holds one page of group chat messages plus the pinned chats, with currentPage and totalPages for
 * paging.
 */
data class GroupChatListResponse (
    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("messages")
    val messages: List<MessagesItem>? = null,

    @SerializedName("pinnedChat")
    val pinnedChat: List<PinnedChatItem>? = null,

    @SerializedName("currentPage")
    val currentPage: Int? = null
)
