/*
 * Gson-mapped notification payload; every field is nullable and defaults to null, so keys missing
 * from the JSON leave their fields null.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

data class NotificationResponse(

    @field:SerializedName("event_id")
    val eventId: String? = null,

    @field:SerializedName("sound")
    val sound: String? = null,

    @field:SerializedName("context")
    val context: String? = null,

    @field:SerializedName("action")
    val action: Int? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("body")
    val body: Any? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("notification_time")
    val notificationTime: Long? = null
)
