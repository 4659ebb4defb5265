package com.torritra.models.mysession

import com.torritra.models.session.CepEligibilityData
import com.torritra.models.session.SpeakersItem
import wc.b_2

/**
 * Wire model for one agenda entry; every property is nullable with a null default, so a payload
 * that leaves out any key still produces an instance and callers must handle null for each field.
 * The b_2 annotation gives the exact JSON key, so renaming a property in Kotlin does not change
 * what is read, but editing a key string does. Flags and times arrive mostly as strings (for
 * example startTimeMilli, isRegistred), so comparisons need parsing first, while
 * isRegistrationUnlimited and isCepEnabled are real booleans. registrationCount maps from the
 * snake_case key registration_count, unlike its neighbours. Fields typed Any? are held as whatever
 * the JSON parser produces for them. isCepEnabled and cepEligibilityData are var, so they can be
 * changed after parsing; all other fields are fixed once built.
 */
data class ScheduleAgendaItem(
    @b_2("fileName")
    val fileName: String? = null,
    @b_2("registrationStatus")
    val registrationStatus: String? = null,
    @b_2("isAttendeeRegistration")
    val isAttendeeRegistration: String? = null,
    @b_2("isInMySchedule")
    val isInMySchedule: String? = null,
    @b_2("playerTypeId")
    val playerTypeId: String? = null,
    @b_2("preRecordedIsReplayVideo")
    val preRecordedIsReplayVideo: String? = null,
    @b_2("rating")
    val rating: String? = null,
    @b_2("isStream")
    val isStream: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("hostingProperties")
    val hostingProperties: String? = null,
    @b_2("meetingId")
    val meetingId: String? = null,
    @b_2("agendaEventFeedId")
    val agendaEventFeedId: String? = null,
    @b_2("streamRecordingLink")
    val streamRecordingLink: String? = null,
    @b_2("likeCount")
    val likeCount: Int? = null,
    @b_2("trackName")
    val trackName: String? = null,
    @b_2("playerMetaTypeId")
    val playerMetaTypeId: String? = null,
    @b_2("agendaImage")
    val agendaImage: String? = null,
    @b_2("isLetUnregister")
    val isLetUnregister: String? = null,
    @b_2("endTimeMilli")
    val endTimeMilli: String? = null,
    @b_2("isShowQuestion")
    val isShowQuestion: Int? = null,
    @b_2("webinarId")
    val webinarId: Any? = null,
    @b_2("multipleFile")
    val multipleFile: String? = null,
    @b_2("feedId")
    val feedId: String? = null,
    @b_2("speakers")
    val speakers: ArrayList<SpeakersItem>? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("streamLink")
    val streamLink: String? = null,
    @b_2("isRating")
    val isRating: Int? = null,
    @b_2("streamTypeId")
    val streamTypeId: Int? = null,
    @b_2("registrationStartTimeMilli")
    val registrationStartTimeMilli: String? = null,
    @b_2("isRegistrationUnlimited")
    val isRegistrationUnlimited: Boolean? = null,
    @b_2("realFileName")
    val realFileName: String? = null,
    @b_2("isRegistrationStatusOpen")
    val isRegistrationStatusOpen: Int? = null,
    @b_2("isSelfHosted")
    val isSelfHosted: String? = null,
    @b_2("tags")
    val tags: String? = null,
    @b_2("startTimeMilli")
    val startTimeMilli: String? = null,
    @b_2("playerMetaData")
    val playerMetaData: Any? = null,
    @b_2("registrationEndTimeMilli")
    val registrationEndTimeMilli: String? = null,
    @b_2("isWaitlistRegistration")
    val isWaitlistRegistration: String? = null,
    @b_2("webinarHostId")
    val webinarHostId: Any? = null,
    @b_2("isWaitlistAfterLimit")
    val isWaitlistAfterLimit: String? = null,
    @b_2("isRegistred")
    val isRegistred: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("rtmpSourceId")
    val rtmpSourceId: Any? = null,
    @b_2("location")
    val location: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("registrationLimit")
    val registrationLimit: String? = null,
    @b_2("registration_count")
    val registrationCount: String? = null,
    @b_2("broadcastStudioAgendaIds")
    val broadcastStudioAgendaIds: List<Any?>? = null,
    @b_2("isCepEnabled")
    var isCepEnabled: Boolean? = null,
    @b_2("cepEligibilityData")
    var cepEligibilityData: CepEligibilityData? = null
)
