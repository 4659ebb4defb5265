/*
 * Collects optional session query criteria that Gson serializes under the annotated keys; by
 * Gson's default, null fields are omitted.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * time_zone and timezoneUpcoming map to separate keys, so each must be set on its own; speakerIds
 * elements serialize by their runtime type.
 */
data class SessionRequest(

    @SerializedName("custom_tag")
    var customTag: List<String>? = null,

    @SerializedName("search")
    var search: String? = null,

    @SerializedName("isFeatured")
    var isFeatured: Boolean? = null,

    @SerializedName("isSendLiveAgenda")
    var isSendLiveAgenda: String? = null,

    @SerializedName("isNewDashboard")
    var isNewDashboard: Int? = null,

    @SerializedName("trackIds")
    var trackIds: List<String>? = null,

    @SerializedName("speakerIds")
    var speakerIds: List<Any>? = null,

    @SerializedName("track_date")
    var trackDate: String? = null,

    @SerializedName("time_zone")
    var time_zone: String? = null,

    @SerializedName("timezone")
    var timezoneUpcoming: String? = null,

    @SerializedName("agenda_id")
    var agendaId: String? = null
)
