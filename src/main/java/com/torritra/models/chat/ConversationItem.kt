/*
 * Describes one chat message entry as Gson maps it from JSON, with @SerializedName tying each
 * Kotlin property to its wire key, such as _id to id and __v to _v.
 */
package com.torritra.models.chat

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var; all are nullable and default to null except mediaId and
 * mediaProvider, which are non-null and default to empty strings.
 */
data class ConversationItem(

    @SerializedName("_id")
    var id: String? = null,

    @SerializedName("messageType")
    var messageType: String? = null,

    @SerializedName("message_unique_id")
    var messageUniqueId: String? = null,

    @SerializedName("event_id")
    var eventId: String? = null,

    @SerializedName("chat")
    var chat: Chat? = null,

    @SerializedName("sender")
    var sender: Sender? = null,

    @SerializedName("info")
    var info: String? = null,

    @SerializedName("localCreatedAt")
    var localCreatedAt: Long? = null,

    @SerializedName("createdAt")
    var createdAt: Date? = null,

    @SerializedName("reactions")
    var reactions: List<Reactions>? = null,

    @SerializedName("__v")
    var _v: Int? = null,

    @SerializedName("localMessageType")
    var localMessageType: Int? = null,

    @SerializedName("selfSender")
    var selfSender: Boolean? = null,

    @SerializedName("localDate")
    var localDate: String? = null,

    @SerializedName("mediaId")
    var mediaId: String = "",

    @SerializedName("mediaProvider")
    var mediaProvider: String = ""

)
