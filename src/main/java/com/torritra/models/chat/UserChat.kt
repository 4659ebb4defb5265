/*
 * Holds one chat summary, filled by Gson from the JSON keys named in each SerializedName
 * annotation.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null. isBlocked
 * is a String rather than a Boolean, and target nests a Target object.
 */
data class UserChat(
    @SerializedName("chat") var chat: String?= null,
    @SerializedName("_id") var id: String? = null,
    @SerializedName("isBlocked") var isBlocked: String? = null,
    @SerializedName("lastMessageAt") var lastMessageAt: Long? = null,
    @SerializedName("lastSeenAt") var lastSeenAt: Long? = null,
    @SerializedName("lastSender") var lastSender: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("readAt") var readAt: Long? = null,
    @SerializedName("target") var target: Target? = null,
    @SerializedName("unRead") var unRead: Int? = null,
    @SerializedName("user") var user: String? = null
)
