/*
 * Carries one request payload as a mutable data class, with each property bound to a JSON key by
 * @JsonKey.
 */
package com.torritra.models.dorteRex

import json.JsonKey

/**
 * Every property has a default, so a no-argument call builds an instance. The nullable fields
 * start as null, mediaId and mediaProvider start as empty strings, and metaBlocks starts as an
 * empty list under the key mBlocks.
 */
data class LiveChatRequest(
    @JsonKey("type") var type: String? = null,
    @JsonKey("moduleId") var moduleId: Any? = null,
    @JsonKey("message") var message: String? = null,
    @JsonKey("messageId") var messageId: String? = null,
    @JsonKey("reactionType") var reactionType: Int? = null,
    @JsonKey("action") var action: String? = null,
    @JsonKey("currentPage") var currentPage: Int? = null,
    @JsonKey("limit") var limit: Int? = null,
    @JsonKey("channelId") var channelId: String? = null,
    @JsonKey("lastMessageTime") var lastMessageTime: Long? = null,
    @JsonKey("mediaId") var mediaId: String = "",
    @JsonKey("mediaProvider") var mediaProvider: String = "",
    @JsonKey("id") var id: String? = null,
    @JsonKey("mBlocks") var metaBlocks: ArrayList<MetaBlocks> = ArrayList()
)
