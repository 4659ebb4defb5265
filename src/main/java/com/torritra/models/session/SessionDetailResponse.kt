package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/** One session's detail (sessions/live-agenda/get with an agenda id). */
data class SessionDetailResponse(
    @SerializedName("agendaInfo") val agendaInfo: AgendaInfoDetail? = null,
    @SerializedName("agendaId") val agendaId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("feedId") val feedId: String? = null,
    @SerializedName("isModerateQna") val isModerateQna: Boolean? = null,
    @SerializedName("isRegistred") val isRegistred: String? = null,
    @SerializedName("registrationStatus") val registrationStatus: String? = null,
    @SerializedName("registrationLimit") val registrationLimit: Int? = null,
    @SerializedName("registration_count") val registrationCount: Int? = null,
    @SerializedName("isRegistrationUnlimited") val isRegistrationUnlimited: Boolean? = null,
    @SerializedName("speakers") val speakers: List<SpeakersItemDetail?>? = null,
    @SerializedName("exhibitors") val exhibitors: List<ExhibitorsItemDetail?>? = null,
    @SerializedName("engagements") val engagements: List<Engagement?>? = null,
    @SerializedName("survey") val survey: Survey? = null
)
