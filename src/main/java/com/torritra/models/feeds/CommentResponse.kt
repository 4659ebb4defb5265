/*
 * Holds one page of comments decoded from JSON. Every field is nullable and defaults to null,
 * except isAnonymous, which defaults to false.
 */
package com.torritra.models.feeds

import json.JsonKey

/**
 * Page counts appear under both camelCase and snake_case keys, so each spelling has its own field.
 */
data class CommentResponse(
    @JsonKey("total")
    val total: Int? = null,
    @JsonKey("comments")
    val comments: List<CommentsItem>? = null,
    @JsonKey("totalPages")
    val totalPages: Int? = null,
    @JsonKey("total_pages")
    val total_pages: Int? = null,
    @JsonKey("currentPage")
    val currentPage: Int? = null,
    @JsonKey("current_page")
    val current_page: Int? = null,
    @JsonKey("isAnonymous")
    val isAnonymous: Boolean? = false,
)
