package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/** The session part of a session detail response; tags come as one comma-separated text. */
data class AgendaInfoDetail(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("playerTypeId") val playerTypeId: String? = null,
    @SerializedName("isSelfHosted") val isSelfHosted: String? = null,
    @SerializedName("streamTypeId") val streamTypeId: Int? = null,
    @SerializedName("meetingId") val meetingId: String? = null,
    @SerializedName("isLetUnregister") val isLetUnregister: Int? = null,
    @SerializedName("playerMetaTypeId") val playerMetaTypeId: String? = null,
    @SerializedName("isStream") val isStream: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("isRegistrationStatusOpen") val isRegistrationStatusOpen: Int? = null,
    @SerializedName("isAttendeeRegistration") val isAttendeeRegistration: Int? = null,
    @SerializedName("preRecordedIsReplayVideo") val preRecordedIsReplayVideo: Int? = null,
    @SerializedName("startTimeMilli") val startTimeMilli: String? = null,
    @SerializedName("endTimeMilli") val endTimeMilli: String? = null,
    @SerializedName("registrationStartTimeMilli") val registrationStartTimeMilli: String? = null,
    @SerializedName("registrationEndTimeMilli") val registrationEndTimeMilli: String? = null,
    @SerializedName("hostingProperties") val hostingProperties: String? = null,
    @SerializedName("trackName") val trackName: String? = null,
    @SerializedName("streamLink") val streamLink: String? = null,
    @SerializedName("streamRecordingLink") val streamRecordingLink: String? = null,
    @SerializedName("preRecordedLiveM3u8Link") val preRecordedLiveM3u8Link: String? = null,
    @SerializedName("webinarId") val webinarId: String? = null,
    @SerializedName("isWaitlistAfterLimit") val isWaitlistAfterLimit: String? = null,
    @SerializedName("isWaitlistRegistration") val isWaitlistRegistration: Int? = null,
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("agendaImage") val agendaImage: String? = null,
    @SerializedName("isRestricted") val isRestricted: Int? = null,
    @SerializedName("isChatTagging") val isChatTagging: Int? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("isRating") val isRating: Int? = null,
    @SerializedName("userRating") val userRating: Int? = null,
    @SerializedName("multipleFile") val multipleFile: List<MultipleFileItemDetail>? = null
)
