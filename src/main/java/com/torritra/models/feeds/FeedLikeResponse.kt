/*
 * Gson reads a reply into four nullable strings, and any key missing from the JSON leaves its
 * field null.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class FeedLikeResponse(
    @SerializedName("isLike")
    val isLike: String? = null,
    @SerializedName("count")
    val count: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("event_last_updated_at")
    val eventLastUpdatedAt: String? = null,
)
