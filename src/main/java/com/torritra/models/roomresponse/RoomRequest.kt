/*
 * Builds the filter and paging body for a room query, sent as JSON through Gson. Its fields are
 * mutable, so a caller can create one and set only the filters it needs before sending.
 */
package com.torritra.models.roomresponse

import com.torritra.models.userinteraction.OrganisationListItem

import com.google.gson.annotations.SerializedName

/**
 * showLive is the only field with a non-null default ("NO"); all others start as null, and Gson's
 * default settings leave null fields out of the output. organisationName holds a list of
 * OrganisationListItem, not a single name.
 */
data class RoomRequest(

    @field:SerializedName("input")
    var input: String? = null,

    @field:SerializedName("featured")
    var featured: Boolean? = null,

    @field:SerializedName("showLive")
    var showLive: String? = "NO",

    @field:SerializedName("roomStartMilli")
    var roomStartMilli: Long? = null,

    @field:SerializedName("limit")
    var limit: Int? = null,

    @field:SerializedName("page")
    var page: Int? = null,

    @field:SerializedName("sort")
    var sort: Int? = null,

    @field:SerializedName("roomId")
    var roomId: String? = null,


    @field:SerializedName("roomEndMilli")
    var roomEndMilli: Long? = null,


    @field:SerializedName("organisationName")
    var organisationName: List<OrganisationListItem>? = null,

    )
