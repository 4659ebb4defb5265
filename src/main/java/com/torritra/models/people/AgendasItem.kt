package com.torritra.models.people

import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.MultipleFileItem
import wc.b_2

data class AgendasItem(

	@b_2("isAttendeeRegistration")
	val isAttendeeRegistration: String? = null,

	@b_2("isInMySchedule")
	val isInMySchedule: Boolean? = null,

	@b_2("playerTypeId")
	val playerTypeId: String? = null,

	@b_2("preRecordedIsReplayVideo")
	val preRecordedIsReplayVideo: String? = null,

	@b_2("isStream")
	val isStream: String? = null,

	@b_2("description")
	val description: String? = null,

	@b_2("meetingId")
	val meetingId: String? = null,

	@b_2("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@b_2("hostingProperties")
	val hostingProperties: String? = null,

	@b_2("trackName")
	val trackName: String? = null,

	@b_2("playerMetaTypeId")
	val playerMetaTypeId: String? = null,

	@b_2("isWaitListAfterLimit")
	val isWaitListAfterLimit: String? = null,

	@b_2("isLetUnregister")
	val isLetUnregister: String? = null,

	@b_2("endTimeMilli")
	val endTimeMilli: String? = null,

	@b_2("isShowQuestion")
	val isShowQuestion: String? = null,

	@b_2("webinarId")
	val webinarId: String? = null,

	@b_2("agendaTrackId")
	val agendaTrackId: String? = null,

	@b_2("feedId")
	val feedId: String? = null,

	@b_2("agendaTrackDate")
	val agendaTrackDate: String? = null,

	@b_2("speakers")
	val speakers: List<SpeakersItem>? = null,

	@b_2("startTime")
	val startTime: String? = null,

	@b_2("id")
	val id: String? = null,

	@b_2("streamLink")
	val streamLink: String? = null,

	@b_2("isWaitListRegistration")
	val isWaitListRegistration: String? = null,

	@b_2("eventId")
	val eventId: String? = null,

	@b_2("registrationStartTimeMilli")
	val registrationStartTimeMilli: String? = null,

	@b_2("streamTypeId")
	val streamTypeId: String? = null,

	@b_2("agendaDate")
	val agendaDate: String? = null,

	@b_2("isRegistrationUnlimited")
	val isRegistrationUnlimited: Boolean? = null,

	@b_2("banner")
	val banner: String? = null,

	@b_2("isRegistrationStatusOpen")
	val isRegistrationStatusOpen: String? = null,

	@b_2("tags")
	val tags: String? = null,

	@b_2("type")
	val type: String? = null,

	@b_2("isSelfHosted")
	val isSelfHosted: String? = null,

	@b_2("startTimeMilli")
	val startTimeMilli: String? = null,

	@b_2("registrationEndTimeMilli")
	val registrationEndTimeMilli: String? = null,

	@b_2("organiserId")
	val organiserId: String? = null,

	@b_2("webinarHostId")
	val webinarHostId: String? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("rtmpSourceId")
	val rtmpSourceId: String? = null,

	@b_2("location")
	val location: String? = null,

	@b_2("endTime")
	val endTime: String? = null,

	@b_2("restrictedToGroups")
	val restrictedToGroups: String? = null,

	@b_2("isRestricted")
	val isRestricted: String? = null,

	@b_2("registrationLimit")
	val registrationLimit: String? = null,

	@b_2("registrationCount")
	val registrationCount: String? = null,

	@b_2("registrationStatus")
	var registrationStatus: String? = null,

	@b_2("isRegistered")
	var isRegistered: String? = null,

	@b_2("isUserRestricted")
	val isUserRestricted: String? = null,

	@b_2("agendaImage")
	val agendaImage: String? = null,

	@b_2("fileName")
	val fileName: String? = null,

	@b_2("isModerateQna")
	val isModerateQna: Int? = null,

	@b_2("custom_iframe_btn_label")
	val customIframeBtnLabel: String? = null,

	@b_2("multipleFile")
	val multipleFile: List<MultipleFileItem>? = null,

	@b_2("preRecordedMuxUploadStatus")
	val preRecordedMuxUploadStatus: Int? = null,

	@b_2("isRating")
	val isRating: Int? = null,

	@b_2("exhibitors")
	val exhibitors: ArrayList<ExhibitorsItem>? = null


)
