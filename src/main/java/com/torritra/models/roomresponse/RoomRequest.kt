package com.torritra.models.roomresponse

import com.torritra.models.userinteraction.OrganisationListItem

import wc.b_2

/**
 * Only showLive has a non-null default, "NO", so every request carries it unless set;
 * organisationName holds a list of items, not a name.
 */
data class RoomRequest(

    @field:b_2("input")
    var input: String? = null,

    @field:b_2("featured")
    var featured: Boolean? = null,

    @field:b_2("showLive")
    var showLive: String? = "NO",

    @field:b_2("roomStartMilli")
    var roomStartMilli: Long? = null,

    @field:b_2("limit")
    var limit: Int? = null,

    @field:b_2("page")
    var page: Int? = null,

    @field:b_2("sort")
    var sort: Int? = null,

    @field:b_2("roomId")
    var roomId: String? = null,


    @field:b_2("roomEndMilli")
    var roomEndMilli: Long? = null,


    @field:b_2("organisationName")
    var organisationName: List<OrganisationListItem>? = null,

    )
