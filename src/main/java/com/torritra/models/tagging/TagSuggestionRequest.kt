/*
 * Holds four nullable fields whose serialized names match the property names: the strings q and c,
 * and the integers page and limit.
 */
package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

data class TagSuggestionRequest(
    @SerializedName("q")
    var q: String? = null,
    @SerializedName("c")
    var c: String? = null,
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("limit")
    var limit: Int? = null
)
