/*
 * Gson body for a paged quiz query; Gson by default omits null fields, so unset values are not
 * sent.
 */
package com.torritra.models.quiz

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable, so callers can fill them after construction.
 */
data class GeneralQuizRequest(
    @SerializedName("sessionId")
    var sessionId: Int? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("trim")
    var trim: Boolean? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("agendaId")
    var agendaId: Int? = null
)
