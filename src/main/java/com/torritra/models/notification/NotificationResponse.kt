/*
 * Carries notification counts, a page total and an item list, each nullable with null as its
 * default.
 */
package com.torritra.models.notification

import json.JsonKey

/**
 * Only id has no JsonKey, and it is the only mutable field.
 */
data class NotificationResponse(
    var id: Int? = null,
    @JsonKey("userNotCount")
    val userNotCount: Int? = null,
    @JsonKey("unread")
    val unread: Int? = null,
    @JsonKey("count")
    val count: Int? = null,
    @JsonKey("totalPages")
    val totalPages: Int? = null,
    @JsonKey("list")
    val list: List<ListItem>? = null,
    @JsonKey("orgNotCount")
    val orgNotCount: Int? = null
)
