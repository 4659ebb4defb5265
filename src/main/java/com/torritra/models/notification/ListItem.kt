package com.torritra.models.notification

import wc.b_2

/**
 * The wire eventId maps to an Int here while Notes keeps event_id as a String; "_id" fills id and
 * "__v" fills V. Each field defaults to null, so absent keys never fail mapping, and readers must
 * handle null for isRead, showCta and cta.
 */
@Suppress("JsonStandardCompat")
data class ListItem(
        @field:b_2("eventId")
        val eventId: Int? = null,

        @field:b_2("localCreatedAt")
        val localCreatedAt: Long? = null,

        @field:b_2("showCta")
        var showCta: Boolean? = null,

        @field:b_2("isRead")
        var isRead: Boolean? = null,

        @field:b_2("userId")
        val userId: String? = null,

        @field:b_2("cta")
        val cta: List<CtaItem>? = null,

        @field:b_2("simpleText")
        val simpleText: String? = null,

        @field:b_2("organiserId")
        val organiserId: String? = null,

        @field:b_2("meta")
        val meta: Meta? = null,

        @field:b_2("__v")
        val V: Int? = null,

        @field:b_2("context")
        val context: String? = null,

        @field:b_2("action")
        val action: String? = null,

        @field:b_2("_id")
        val id: String? = null,

        @field:b_2("sourceUserId")
        val sourceUserId: String? = null,

        @field:b_2("text")
        val text: String? = null,

        @field:b_2("contextId")
        val contextId: String? = null,

        )
