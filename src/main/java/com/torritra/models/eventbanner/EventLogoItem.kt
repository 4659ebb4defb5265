/*
 * Holds one event logo record mapped to JSON; each JsonKey annotation sits on a backing field and
 * names the key its property pairs with. All values are nullable and default to null, so absent
 * keys stay null.
 */
package com.torritra.models.eventbanner

import json.JsonKey

/**
 * Flags like isBanner are Int, not Boolean, and the millisecond times are String, so callers must
 * convert them before comparing.
 */
data class EventLogoItem(

        @field:JsonKey("eventId")
        val eventId: Int? = null,

        @field:JsonKey("isDeactive")
        val isDeactive: Int? = null,

        @field:JsonKey("isBanner")
        val isBanner: Int? = null,

        @field:JsonKey("logoUrl")
        val logoUrl: String? = null,

        @field:JsonKey("updateTimeMilli")
        val updateTimeMilli: String? = null,

        @field:JsonKey("imgFileName")
        val imgFileName: String? = null,

        @field:JsonKey("createdAt")
        val createdAt: String? = null,

        @field:JsonKey("organiserId")
        val organiserId: Int? = null,

        @field:JsonKey("isHeader")
        val isHeader: Int? = null,

        @field:JsonKey("name")
        val name: String? = null,

        @field:JsonKey("id")
        val id: Int? = null,

        @field:JsonKey("position")
        val position: Int? = null,

        @field:JsonKey("createTimeMilli")
        val createTimeMilli: String? = null,

        @field:JsonKey("updatedAt")
        val updatedAt: String? = null
)
