/*
 * Holds an event's postal location and map coordinates as nullable text values keyed by JSON name.
 */
package com.torritra.models.statecall

import java.io.Serializable

import json.JsonKey

/**
 * lat and lon are strings, so callers must parse them before any numeric use.
 */
data class EventAddress(

    @field:JsonKey("address")
    val address: String? = null,

    @field:JsonKey("country")
    val country: String? = null,

    @field:JsonKey("province")
    val province: String? = null,

    @field:JsonKey("city")
    val city: String? = null,

    @field:JsonKey("lat")
    val lat: String? = null,

    @field:JsonKey("lon")
    val lon: String? = null,

    @field:JsonKey("zip")
    val zip: String? = null
):Serializable
