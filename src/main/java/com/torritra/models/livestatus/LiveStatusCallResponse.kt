/*
 * Gson-parsed live-status reply with flags for whether the lounge, agenda and room are live, plus
 * nested Count totals.
 */
package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName

/**
 * Nullable flags keep a missing key apart from an explicit false.
 */
data class LiveStatusCallResponse(
    @SerializedName("isLoungeLive")
    val isLoungeLive: Boolean? = null,

    @SerializedName("agendaIsLive")
    val agendaIsLive: Boolean? = null,

    @SerializedName("roomIsLive")
    val roomIsLive: Boolean? = null,

    @SerializedName("count")
    val count: Count? = null
)
