package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2

/** The session part of a session detail response; tags come as one comma-separated text. */
data class AgendaInfoDetail(
    @b_2("id") val id: Int? = null,
    @b_2("playerTypeId") val playerTypeId: String? = null,
    @b_2("isSelfHosted") val isSelfHosted: String? = null,
    @b_2("streamTypeId") val streamTypeId: Int? = null,
    @b_2("meetingId") val meetingId: String? = null,
    @b_2("isLetUnregister") val isLetUnregister: Int? = null,
    @b_2("playerMetaTypeId") val playerMetaTypeId: String? = null,
    @b_2("isStream") val isStream: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("isRegistrationStatusOpen") val isRegistrationStatusOpen: Int? = null,
    @b_2("isAttendeeRegistration") val isAttendeeRegistration: Int? = null,
    @b_2("preRecordedIsReplayVideo") val preRecordedIsReplayVideo: Int? = null,
    @b_2("startTimeMilli") val startTimeMilli: String? = null,
    @b_2("endTimeMilli") val endTimeMilli: String? = null,
    @b_2("registrationStartTimeMilli") val registrationStartTimeMilli: String? = null,
    @b_2("registrationEndTimeMilli") val registrationEndTimeMilli: String? = null,
    @b_2("hostingProperties") val hostingProperties: String? = null,
    @b_2("trackName") val trackName: String? = null,
    @b_2("streamLink") val streamLink: String? = null,
    @b_2("streamRecordingLink") val streamRecordingLink: String? = null,
    @b_2("preRecordedLiveM3u8Link") val preRecordedLiveM3u8Link: String? = null,
    @b_2("webinarId") val webinarId: String? = null,
    @b_2("isWaitlistAfterLimit") val isWaitlistAfterLimit: String? = null,
    @b_2("isWaitlistRegistration") val isWaitlistRegistration: Int? = null,
    @b_2("tags") val tags: String? = null,
    @b_2("agendaImage") val agendaImage: String? = null,
    @b_2("isRestricted") val isRestricted: Int? = null,
    @b_2("isChatTagging") val isChatTagging: Int? = null,
    @b_2("location") val location: String? = null,
    @b_2("type") val type: String? = null,
    @b_2("isRating") val isRating: Int? = null,
    @b_2("userRating") val userRating: Int? = null,
    @b_2("multipleFile") val multipleFile: List<MultipleFileItemDetail>? = null
)
