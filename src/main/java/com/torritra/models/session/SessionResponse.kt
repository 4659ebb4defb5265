/*
 * Holds a parsed session listing with dates, agenda items, results and host flags, each null when
 * its key is absent from the JSON.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * id maps by its field name; only agenda is var, so callers may replace it after parsing; the
 * flags are Strings, not Booleans.
 */
data class SessionResponse(

    val id: Int? = null,

    @SerializedName("selectableDates")
    val selectableDates: List<String>? = null,

    @SerializedName("user_host_id")
    val userHostId: String? = null,

    @SerializedName("isSendLiveAgenda")
    val isSendLiveAgenda: String? = null,

    @SerializedName("isStudioHost")
    val isStudioHost: String? = null,

    @SerializedName("liveAgenda")
    val liveAgenda: List<AgendaItemItem>? = null,

    @SerializedName("selectedDate")
    val selectedDate: String? = null,

    @SerializedName("agenda")
    var agenda: List<AgendaItemItem>? = null,

    @SerializedName("user_speaker_id")
    val userSpeakerId: String? = null,

    @SerializedName("isZoomSdk")
    val isZoomSdk: String? = null,

    @SerializedName("results")
    val results: List<ResultsItem>? = null
)
