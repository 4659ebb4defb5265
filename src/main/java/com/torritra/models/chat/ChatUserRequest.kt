/*
 * Gson-serialized request for one page of the user's chat list, optionally narrowed by search
 * text.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * sort is a plain Int code whose values aren't defined here.
 */
data class ChatUserRequest(
    @field:SerializedName("pageSize")
    var pageSize: Int? = null,
    @field:SerializedName("pageNumber")
    var pageNumber: Int? = null,
    @field:SerializedName("searchInput")
    var searchInput: String? = null,
    @field:SerializedName("sort")
    var sort: Int?= null
)
