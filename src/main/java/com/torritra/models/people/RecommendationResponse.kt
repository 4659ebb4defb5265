/*
 * Wraps a recommendation list from JSON; id alone carries no JsonKey annotation.
 */
package com.torritra.models.people

import json.JsonKey

data class RecommendationResponse(
    var id: Int? = null,

    @JsonKey("showGreenDot")
    val showGreenDot: String? = null,

    @JsonKey("recommendation")
    val recommendation: List<RecommendationItem>? = null,
)
