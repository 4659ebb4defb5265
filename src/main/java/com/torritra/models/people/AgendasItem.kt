/*
 * Holds one agenda session entry as Gson reads it from JSON, with nested lists of speakers,
 * attached files and exhibitors mapped to their own item types. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves that property null rather than
 * failing the parse, and readers must null-check each one. Most flags and millisecond timestamps
 * are typed as strings, while isInMySchedule, isRegistrationUnlimited, isModerateQna and a few
 * others are Boolean or Int, so each value's JSON type must fit the declared Kotlin type.
 */
package com.torritra.models.people

import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.MultipleFileItem
import com.google.gson.annotations.SerializedName

data class AgendasItem(

	@SerializedName("isAttendeeRegistration")
	val isAttendeeRegistration: String? = null,

	@SerializedName("isInMySchedule")
	val isInMySchedule: Boolean? = null,

	@SerializedName("playerTypeId")
	val playerTypeId: String? = null,

	@SerializedName("preRecordedIsReplayVideo")
	val preRecordedIsReplayVideo: String? = null,

	@SerializedName("isStream")
	val isStream: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("meetingId")
	val meetingId: String? = null,

	@SerializedName("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@SerializedName("hostingProperties")
	val hostingProperties: String? = null,

	@SerializedName("trackName")
	val trackName: String? = null,

	@SerializedName("playerMetaTypeId")
	val playerMetaTypeId: String? = null,

	@SerializedName("isWaitListAfterLimit")
	val isWaitListAfterLimit: String? = null,

	@SerializedName("isLetUnregister")
	val isLetUnregister: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("isShowQuestion")
	val isShowQuestion: String? = null,

	@SerializedName("webinarId")
	val webinarId: String? = null,

	@SerializedName("agendaTrackId")
	val agendaTrackId: String? = null,

	@SerializedName("feedId")
	val feedId: String? = null,

	@SerializedName("agendaTrackDate")
	val agendaTrackDate: String? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItem>? = null,

	@SerializedName("startTime")
	val startTime: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("streamLink")
	val streamLink: String? = null,

	@SerializedName("isWaitListRegistration")
	val isWaitListRegistration: String? = null,

	@SerializedName("eventId")
	val eventId: String? = null,

	@SerializedName("registrationStartTimeMilli")
	val registrationStartTimeMilli: String? = null,

	@SerializedName("streamTypeId")
	val streamTypeId: String? = null,

	@SerializedName("agendaDate")
	val agendaDate: String? = null,

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: Boolean? = null,

	@SerializedName("banner")
	val banner: String? = null,

	@SerializedName("isRegistrationStatusOpen")
	val isRegistrationStatusOpen: String? = null,

	@SerializedName("tags")
	val tags: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("isSelfHosted")
	val isSelfHosted: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("registrationEndTimeMilli")
	val registrationEndTimeMilli: String? = null,

	@SerializedName("organiserId")
	val organiserId: String? = null,

	@SerializedName("webinarHostId")
	val webinarHostId: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("rtmpSourceId")
	val rtmpSourceId: String? = null,

	@SerializedName("location")
	val location: String? = null,

	@SerializedName("endTime")
	val endTime: String? = null,

	@SerializedName("restrictedToGroups")
	val restrictedToGroups: String? = null,

	@SerializedName("isRestricted")
	val isRestricted: String? = null,

	@SerializedName("registrationLimit")
	val registrationLimit: String? = null,

	@SerializedName("registrationCount")
	val registrationCount: String? = null,

	@SerializedName("registrationStatus")
	var registrationStatus: String? = null,

	@SerializedName("isRegistered")
	var isRegistered: String? = null,

	@SerializedName("isUserRestricted")
	val isUserRestricted: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("fileName")
	val fileName: String? = null,

	@SerializedName("isModerateQna")
	val isModerateQna: Int? = null,

	@SerializedName("custom_iframe_btn_label")
	val customIframeBtnLabel: String? = null,

	@SerializedName("multipleFile")
	val multipleFile: List<MultipleFileItem>? = null,

	@SerializedName("preRecordedMuxUploadStatus")
	val preRecordedMuxUploadStatus: Int? = null,

	@SerializedName("isRating")
	val isRating: Int? = null,

	@SerializedName("exhibitors")
	val exhibitors: ArrayList<ExhibitorsItem>? = null


)
