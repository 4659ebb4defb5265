package com.torritra.models.feeds

import wc.b_2

/**
 * Every field is nullable; likesList reuses LikedByItem, like InterestsResponse.
 */
data class LikesResponse
    (
    @b_2("total")
    val total: Int? = null,
    @b_2("totalPages")
    val totalPages: Int? = null,
    @b_2("likesList")
    val likesList: ArrayList<LikedByItem>? = null
)
