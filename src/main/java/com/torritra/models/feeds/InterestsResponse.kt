package com.torritra.models.feeds

import wc.b_2

/**
 * Every field is nullable, so a response missing any key still parses.
 */
data class InterestsResponse
    (
    @b_2("total")
    val total: Int? = null,
    @b_2("totalPages")
    val totalPages: Int? = null,
    @b_2("interests")
    val interests: ArrayList<LikedByItem>? = null
)
