/*
 * Holds one pinned chat entry whose properties are each bound to a JSON key through JsonKey. Every
 * property except mBlocks is nullable and defaults to null.
 */
package com.torritra.models.dorteRex

import json.JsonKey

/**
 * The keys differ from the property names for id, which maps to _id, and eventId, which maps to
 * event_id. mBlocks alone is non-null and starts as an empty mutable list.
 */
data class PinnedChatItem(
    @JsonKey("firstName")
    var firstName: String? = null,
    @JsonKey("lastName")
    var lastName: String? = null,
    @JsonKey("event_id")
    val eventId: Int? = null,
    @JsonKey("localCreatdAt")
    val localCreatdAt: Long? = null,
    @JsonKey("profilePictures")
    var profilePictures: GroupChatProfilePictures? = null,
    @JsonKey("reactions")
    val reactions: List<ReactionsItem>? = null,
    @JsonKey("_id")
    var id: String? = null,
    @JsonKey("userType")
    val userType: String? = null,
    @JsonKey("moduleId")
    val moduleId: String? = null,
    @JsonKey("message")
    val message: String? = null,
    @JsonKey("type")
    val type: String? = null,
    @JsonKey("userId")
    var userId: String? = null,
    @JsonKey("mBlocks")
    var mBlocks: ArrayList<MetaBlocksResponse> = arrayListOf()
)
