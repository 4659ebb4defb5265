package com.torritra.models.session

import wc.b_2

/**
 * Registration counts, limits and flags arrive as strings rather than numbers or booleans, so
 * callers must parse them. Every field defaults to null when absent from the payload.
 */
data class LiveAgendaItem(
    @b_2("registration_limit")
    val registrationLimit: String? = null,
    @b_2("registration_count")
    val registrationCount: String? = null,
    @b_2("is_registred")
    val isRegistred: String? = null,
    @b_2("agendaInfo")
    val agendaInfo: AgendaInfo? = null,
    @b_2("registration_status")
    val registrationStatus: String? = null,
    @b_2("speakers")
    val speakers: List<SpeakersItem>? = null,
    @b_2("isRegistrationUnlimited")
    val isRegistrationUnlimited: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("agenda_id")
    val agendaId: String? = null,
    @b_2("isBookmark")
    val isBookmark: String? = null)
