/*
 * Gson-mapped paged list of interest entries, each a LikedByItem.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent JSON keys leave it null.
 */
data class InterestsResponse
    (
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("interests")
    val interests: ArrayList<LikedByItem>? = null
)
