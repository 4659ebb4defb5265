package com.torritra.models.speakers

import com.google.gson.annotations.SerializedName

/** A page of the speaker directory: search text, categories, featured only, sort order and language. */
data class SpeakerRequest(
    @SerializedName("input") var input: String? = null,
    @SerializedName("categoryId") var categoryId: List<String>? = null,
    @SerializedName("featured") var featured: Boolean? = null,
    @SerializedName("sort") var sort: Int? = null,
    @SerializedName("language") var language: Int? = null,
    @SerializedName("page") var page: Int? = null,
    @SerializedName("limit") var limit: Int? = null
)
