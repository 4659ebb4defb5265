package com.torritra.models.feeds

import wc.b_2

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null. The like
 * state and count arrive as strings, not booleans or numbers.
 */
data class FeedLikeResponse(
    @b_2("isLike")
    val isLike: String? = null,
    @b_2("count")
    val count: String? = null,
    @b_2("flag")
    val flag: String? = null,
    @b_2("event_last_updated_at")
    val eventLastUpdatedAt: String? = null,
)
