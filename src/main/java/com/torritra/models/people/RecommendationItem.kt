/*
 * Holds one recommendation entry read from JSON, each property bound to its key through JsonKey.
 */
package com.torritra.models.people

import json.JsonKey

/**
 * The id key is spelled "Id"; matchScore is typed Any, so callers must check its runtime type.
 */
data class RecommendationItem(
    @JsonKey("accessType")
    val accessType: Int? = null,

    @JsonKey("matchScore")
    val matchScore: Any? = null,

    @JsonKey("isOptOutMeeting")
    val isOptOutMeeting: String? = null,

    @JsonKey("groups")
    val groups: List<String>? = null,

    @JsonKey("Id")
    val id: String? = null,

    @JsonKey("userType")
    val userType: String? = null,

    @JsonKey("isOptOutChat")
    val isOptOutChat: String? = null,

    @JsonKey("userId")
    val userId: String? = null,

    @JsonKey("user")
    val user: User? = null,

    @JsonKey("isBookmark")
    val isBookmark: Boolean? = null
)
