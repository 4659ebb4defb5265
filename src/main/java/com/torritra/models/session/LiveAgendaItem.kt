/*
 * Maps one agenda entry from JSON, binding each key named in @SerializedName to a nullable
 * property that stays null when the key is absent.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Counts, limits and flags such as registration_count or isBookmark are kept as strings, so
 * callers must parse them and cope with null.
 */
data class LiveAgendaItem(
    @SerializedName("registration_limit")
    val registrationLimit: String? = null,
    @SerializedName("registration_count")
    val registrationCount: String? = null,
    @SerializedName("is_registred")
    val isRegistred: String? = null,
    @SerializedName("agendaInfo")
    val agendaInfo: AgendaInfo? = null,
    @SerializedName("registration_status")
    val registrationStatus: String? = null,
    @SerializedName("speakers")
    val speakers: List<SpeakersItem>? = null,
    @SerializedName("isRegistrationUnlimited")
    val isRegistrationUnlimited: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("agenda_id")
    val agendaId: String? = null,
    @SerializedName("isBookmark")
    val isBookmark: String? = null)
