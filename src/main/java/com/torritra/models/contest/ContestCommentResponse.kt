package com.torritra.models.contest

import wc.b_2

/**
 * Wraps a single comment under the "comment" key; comment is null when that key is absent.
 */
data class ContestCommentResponse(
    @field:b_2("comment") val comment: ContestCommentItem? = null
)
