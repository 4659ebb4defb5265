/*
 * Maps a paged JSON reply: the LikedByItem list plus totalCount and totalPages; any absent key
 * leaves its field null.
 */
package com.torritra.models.contest

import com.torritra.models.feeds.LikedByItem

import com.google.gson.annotations.SerializedName

data class ContestFeedLikesResponse(

    @field:SerializedName("totalCount")
    val total: Int? = null,

    @field:SerializedName("totalPages")
    val totalPages: Int? = null,

    @field:SerializedName("list")
    val likesList: ArrayList<LikedByItem>? = null
)
