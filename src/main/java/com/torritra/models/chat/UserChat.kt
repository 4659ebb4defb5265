package com.torritra.models.chat

import wc.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still maps; callers
 * must null-check before use.
 */
data class UserChat(
    @b_2("chat") var chat: String?= null,
    @b_2("_id") var id: String? = null,
    @b_2("isBlocked") var isBlocked: String? = null,
    @b_2("lastMessageAt") var lastMessageAt: Long? = null,
    @b_2("lastSeenAt") var lastSeenAt: Long? = null,
    @b_2("lastSender") var lastSender: String? = null,
    @b_2("message") var message: String? = null,
    @b_2("readAt") var readAt: Long? = null,
    @b_2("target") var target: Target? = null,
    @b_2("unRead") var unRead: Int? = null,
    @b_2("user") var user: String? = null
)
