package com.torritra.models.session

import wc.b_2

/**
 * time_zone and timezoneUpcoming map to different keys, "time_zone" and "timezone"; both can be
 * sent, and renaming one must keep its annotation key.
 */
data class SessionRequest(

    @b_2("custom_tag")
    var customTag: List<String>? = null,

    @b_2("search")
    var search: String? = null,

    @b_2("isFeatured")
    var isFeatured: Boolean? = null,

    @b_2("isSendLiveAgenda")
    var isSendLiveAgenda: String? = null,

    @b_2("isNewDashboard")
    var isNewDashboard: Int? = null,

    @b_2("trackIds")
    var trackIds: List<String>? = null,

    @b_2("speakerIds")
    var speakerIds: List<Any>? = null,

    @b_2("track_date")
    var trackDate: String? = null,

    @b_2("time_zone")
    var time_zone: String? = null,

    @b_2("timezone")
    var timezoneUpcoming: String? = null,

    @b_2("agenda_id")
    var agendaId: String? = null
)
