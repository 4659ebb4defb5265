/*
 * Gson-mapped paged likes list, its entries reusing LikedByItem like InterestsResponse.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

/**
 * Counts and list stay null when the JSON omits them.
 */
data class LikesResponse
    (
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("likesList")
    val likesList: ArrayList<LikedByItem>? = null
)
