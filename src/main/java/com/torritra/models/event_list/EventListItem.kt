/*
 * Describes one event entry with its images, start and end times, address, organiser, name and
 * type. Every field is nullable and defaults to null.
 */
package com.torritra.models.event_list

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import json.JsonKey

/**
 * Parcelize generates the Parcelable implementation from these constructor properties, so any
 * added field must also be a parcelable type.
 */
@Parcelize
data class EventListItem(

    @JsonKey("bannerImage")
    val bannerImage: String? = null,
    @JsonKey("startTimeMilli")
    val startTimeMilli: Long? = null,
    @JsonKey("address")
    val address: String? = null,
    @JsonKey("organiserId")
    val organiserId: Int? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("communityVersion")
    val communityVersion: Int? = null,
    @JsonKey("id")
    val id: Int? = null,
    @JsonKey("type")
    val type: String? = null,
    @JsonKey("endTimeMilli")
    val endTimeMilli: Long? = null,
    @JsonKey("logoImage")
    val logoImage: String? = null

) : Parcelable
