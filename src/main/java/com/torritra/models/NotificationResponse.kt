package com.torritra.models

import wc.b_2

/**
 * Every field is nullable and defaults to null, so any absent value stays null; body is typed Any,
 * so callers must check its type before use.
 */
data class NotificationResponse(

    @field:b_2("event_id")
    val eventId: String? = null,

    @field:b_2("sound")
    val sound: String? = null,

    @field:b_2("context")
    val context: String? = null,

    @field:b_2("action")
    val action: Int? = null,

    @field:b_2("id")
    val id: String? = null,

    @field:b_2("body")
    val body: Any? = null,

    @field:b_2("title")
    val title: String? = null,

    @field:b_2("notification_time")
    val notificationTime: Long? = null
)
