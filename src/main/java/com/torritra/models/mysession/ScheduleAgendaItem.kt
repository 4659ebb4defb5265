package com.torritra.models.mysession

import com.torritra.models.session.CepEligibilityData
import com.torritra.models.session.SpeakersItem
import com.google.gson.annotations.SerializedName

/**
 * Wire model for one agenda entry; every property is nullable with a null default, so a payload
 * that leaves out any key still produces an instance and callers must handle null for each field.
 * The SerializedName annotation gives the exact JSON key, so renaming a property in Kotlin does not change
 * what is read, but editing a key string does. Flags and times arrive mostly as strings (for
 * example startTimeMilli, isRegistred), so comparisons need parsing first, while
 * isRegistrationUnlimited and isCepEnabled are real booleans. registrationCount maps from the
 * snake_case key registration_count, unlike its neighbours. Fields typed Any? are held as whatever
 * the JSON parser produces for them. isCepEnabled and cepEligibilityData are var, so they can be
 * changed after parsing; all other fields are fixed once built.
 */
data class ScheduleAgendaItem(
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("registrationStatus")
    val registrationStatus: String? = null,
    @SerializedName("isAttendeeRegistration")
    val isAttendeeRegistration: String? = null,
    @SerializedName("isInMySchedule")
    val isInMySchedule: String? = null,
    @SerializedName("playerTypeId")
    val playerTypeId: String? = null,
    @SerializedName("preRecordedIsReplayVideo")
    val preRecordedIsReplayVideo: String? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("isStream")
    val isStream: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("hostingProperties")
    val hostingProperties: String? = null,
    @SerializedName("meetingId")
    val meetingId: String? = null,
    @SerializedName("agendaEventFeedId")
    val agendaEventFeedId: String? = null,
    @SerializedName("streamRecordingLink")
    val streamRecordingLink: String? = null,
    @SerializedName("likeCount")
    val likeCount: Int? = null,
    @SerializedName("trackName")
    val trackName: String? = null,
    @SerializedName("playerMetaTypeId")
    val playerMetaTypeId: String? = null,
    @SerializedName("agendaImage")
    val agendaImage: String? = null,
    @SerializedName("isLetUnregister")
    val isLetUnregister: String? = null,
    @SerializedName("endTimeMilli")
    val endTimeMilli: String? = null,
    @SerializedName("isShowQuestion")
    val isShowQuestion: Int? = null,
    @SerializedName("webinarId")
    val webinarId: Any? = null,
    @SerializedName("multipleFile")
    val multipleFile: String? = null,
    @SerializedName("feedId")
    val feedId: String? = null,
    @SerializedName("speakers")
    val speakers: ArrayList<SpeakersItem>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("streamLink")
    val streamLink: String? = null,
    @SerializedName("isRating")
    val isRating: Int? = null,
    @SerializedName("streamTypeId")
    val streamTypeId: Int? = null,
    @SerializedName("registrationStartTimeMilli")
    val registrationStartTimeMilli: String? = null,
    @SerializedName("isRegistrationUnlimited")
    val isRegistrationUnlimited: Boolean? = null,
    @SerializedName("realFileName")
    val realFileName: String? = null,
    @SerializedName("isRegistrationStatusOpen")
    val isRegistrationStatusOpen: Int? = null,
    @SerializedName("isSelfHosted")
    val isSelfHosted: String? = null,
    @SerializedName("tags")
    val tags: String? = null,
    @SerializedName("startTimeMilli")
    val startTimeMilli: String? = null,
    @SerializedName("playerMetaData")
    val playerMetaData: Any? = null,
    @SerializedName("registrationEndTimeMilli")
    val registrationEndTimeMilli: String? = null,
    @SerializedName("isWaitlistRegistration")
    val isWaitlistRegistration: String? = null,
    @SerializedName("webinarHostId")
    val webinarHostId: Any? = null,
    @SerializedName("isWaitlistAfterLimit")
    val isWaitlistAfterLimit: String? = null,
    @SerializedName("isRegistred")
    val isRegistred: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("rtmpSourceId")
    val rtmpSourceId: Any? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("registrationLimit")
    val registrationLimit: String? = null,
    @SerializedName("registration_count")
    val registrationCount: String? = null,
    @SerializedName("broadcastStudioAgendaIds")
    val broadcastStudioAgendaIds: List<Any?>? = null,
    @SerializedName("isCepEnabled")
    var isCepEnabled: Boolean? = null,
    @SerializedName("cepEligibilityData")
    var cepEligibilityData: CepEligibilityData? = null
)
