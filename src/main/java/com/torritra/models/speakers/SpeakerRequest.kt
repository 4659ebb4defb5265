package com.torritra.models.speakers

import com.google.gson.annotations.SerializedName as b_2

/** A page of the speaker directory: search text, categories, featured only, sort order and language. */
data class SpeakerRequest(
    @b_2("input") var input: String? = null,
    @b_2("categoryId") var categoryId: List<String>? = null,
    @b_2("featured") var featured: Boolean? = null,
    @b_2("sort") var sort: Int? = null,
    @b_2("language") var language: Int? = null,
    @b_2("page") var page: Int? = null,
    @b_2("limit") var limit: Int? = null
)
