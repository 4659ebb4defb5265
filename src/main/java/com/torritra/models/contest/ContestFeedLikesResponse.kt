package com.torritra.models.contest

import com.torritra.models.feeds.LikedByItem

import wc.b_2

/**
 * A null likesList means the key was absent, which differs from an empty page of likes.
 */
data class ContestFeedLikesResponse(

    @field:b_2("totalCount")
    val total: Int? = null,

    @field:b_2("totalPages")
    val totalPages: Int? = null,

    @field:b_2("list")
    val likesList: ArrayList<LikedByItem>? = null
)
