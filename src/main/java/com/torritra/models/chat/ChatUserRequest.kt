package com.torritra.models.chat

import wc.b_2

/**
 * Every field defaults to null, so callers may set any subset.
 */
data class ChatUserRequest(
    @field:b_2("pageSize")
    var pageSize: Int? = null,
    @field:b_2("pageNumber")
    var pageNumber: Int? = null,
    @field:b_2("searchInput")
    var searchInput: String? = null,
    @field:b_2("sort")
    var sort: Int?= null
)
