/*
 * Mutable paging query (language, page, limit), each field null until set.
 */
package com.torritra.models.people

import json.JsonKey

data class RecommendationRequest(
    @JsonKey("language")
    var language: Int? = null,

    @JsonKey("page")
    var page: Int? = null,

    @JsonKey("limit")
    var limit: Int? = null
)
