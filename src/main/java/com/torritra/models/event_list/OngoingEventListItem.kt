/*
 * Holds one ongoing event as Gson reads it from JSON, with each property bound to its JSON key
 * through a field annotation.
 */
package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null. The start and
 * end times arrive as strings, not numbers.
 */
data class OngoingEventListItem(

    @field:SerializedName("bannerImage")
    val bannerImage: Any? = null,

    @field:SerializedName("startTimeMilli")
    val startTimeMilli: String? = null,

    @field:SerializedName("address")
    val address: Any? = null,

    @field:SerializedName("organiserId")
    val organiserId: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("communityVersion")
    val communityVersion: Int? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("endTimeMilli")
    val endTimeMilli: String? = null
)
