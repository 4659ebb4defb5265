package com.torritra.models.session

import wc.b_2
import java.io.Serializable

/**
 * Only id has no b_2 annotation; total and tags keep null defaults, so callers must handle null.
 */
data class SessionFilterResponse(

    val id: Int? = null,

    @b_2("total")
    val total: Int? = null,

    @b_2("tags")
    val tags: List<TagsItem>? = null
) : Serializable
