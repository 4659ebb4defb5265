/*
 * Models one notification read by Gson, each property filled from its annotated JSON key. It nests
 * a Meta and a list of CtaItem entries; only showCta and isRead are var, so those flags can change
 * in place.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

/**
 * V holds the __v key and id the _id key; eventId is an Int here, not a String as in Notes.
 */
@Suppress("JsonStandardCompat")
data class ListItem(
        @field:SerializedName("eventId")
        val eventId: Int? = null,

        @field:SerializedName("localCreatedAt")
        val localCreatedAt: Long? = null,

        @field:SerializedName("showCta")
        var showCta: Boolean? = null,

        @field:SerializedName("isRead")
        var isRead: Boolean? = null,

        @field:SerializedName("userId")
        val userId: String? = null,

        @field:SerializedName("cta")
        val cta: List<CtaItem>? = null,

        @field:SerializedName("simpleText")
        val simpleText: String? = null,

        @field:SerializedName("organiserId")
        val organiserId: String? = null,

        @field:SerializedName("meta")
        val meta: Meta? = null,

        @field:SerializedName("__v")
        val V: Int? = null,

        @field:SerializedName("context")
        val context: String? = null,

        @field:SerializedName("action")
        val action: String? = null,

        @field:SerializedName("_id")
        val id: String? = null,

        @field:SerializedName("sourceUserId")
        val sourceUserId: String? = null,

        @field:SerializedName("text")
        val text: String? = null,

        @field:SerializedName("contextId")
        val contextId: String? = null,

        )
