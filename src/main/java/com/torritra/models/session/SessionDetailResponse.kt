package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2

/** One session's detail (sessions/live-agenda/get with an agenda id). */
data class SessionDetailResponse(
    @b_2("agendaInfo") val agendaInfo: AgendaInfoDetail? = null,
    @b_2("agendaId") val agendaId: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("feedId") val feedId: String? = null,
    @b_2("isModerateQna") val isModerateQna: Boolean? = null,
    @b_2("isRegistred") val isRegistred: String? = null,
    @b_2("registrationStatus") val registrationStatus: String? = null,
    @b_2("registrationLimit") val registrationLimit: Int? = null,
    @b_2("registration_count") val registrationCount: Int? = null,
    @b_2("isRegistrationUnlimited") val isRegistrationUnlimited: Boolean? = null,
    @b_2("speakers") val speakers: List<SpeakersItemDetail?>? = null,
    @b_2("exhibitors") val exhibitors: List<ExhibitorsItemDetail?>? = null,
    @b_2("engagements") val engagements: List<Engagement?>? = null,
    @b_2("survey") val survey: Survey? = null
)
