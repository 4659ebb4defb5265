package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id has no SerializedName annotation; total and tags keep null defaults, so callers must handle null.
 */
data class SessionFilterResponse(

    val id: Int? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("tags")
    val tags: List<TagsItem>? = null
) : Serializable
