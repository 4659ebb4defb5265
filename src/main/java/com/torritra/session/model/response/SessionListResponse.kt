package com.torritra.session.model.response

import com.torritra.models.session.Engagement
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.session.Survey
import wc.b_2
import java.io.Serializable

/**
 * Every property except agendaInfo has a default, so agendaInfo is the only required constructor
 * argument. Its defaults are null, except isHubiverseLayoutEnabled, which defaults to false. Lists
 * are typed with nullable elements, so callers must handle null entries as well as null lists.
 * user_host_id/userHostId and user_speaker_id/userSpeakerId are separate keys with different types
 * (Any/Int versus String) and are never merged here. Java serialization of an instance throws
 * NotSerializableException if anything held in user_host_id or broadcastStudioAgendaIds is not
 * Serializable.
 */
data class SessionListResponse(

	@b_2("agenda")
	var agenda: List<Agenda?>? = null,

	@b_2("filterTypes")
	var filterTypes: List<FilterType?>? = null,

	@b_2("isStudioHost")
	var isStudioHost: Boolean? = null,

	@b_2("liveAgenda")
	var liveAgenda: List<Agenda?>? = null,

	@b_2("selectableDates")
	var selectableDates: List<String?>? = null,

	@b_2("selectedDate")
	var selectedDate: String? = null,

	@b_2("totalSlots")
	var totalSlots: Int? = null,

	@b_2("user_host_id")
	var user_host_id: Any? = null,

	@b_2("user_speaker_id")
	var user_speaker_id: Int? = null,

	@b_2("selectedTimeRange")
	var selectedTimeRange: TimeRange? = null,

	@b_2("selectableTimeRanges")
	var selectableTimeRanges: List<TimeRange?>? = null,

	@b_2("registrationStatus")
	var registrationStatus: String? = null,

	@b_2("agendaInfo")
	val agendaInfo: AgendaX = AgendaX(),

	@b_2("isRegistrationUnlimited")
	val isRegistrationUnlimited: Boolean? = null,

	@b_2("isModerateQna")
	val isModerateQna: Boolean? = null,

	@b_2("title")
	val title: String? = null,

	@b_2("agendaId")
	val agendaId: String? = null,

	@b_2("userSpeakerId")
	val userSpeakerId: String? = null,

	@b_2("symblToken")
	val symblToken: String? = null,

	@b_2("userHostId")
	val userHostId: String? = null,

	@b_2("feedId")
	val feedId: String? = null,

	@b_2("isRegistred")
	var isRegistred: String? = null,

	@b_2("speakers")
	val speakers: List<SpeakersItemDetail?>? = null,

	@b_2("exhibitors")
	val exhibitors: List<ExhibitorsItemDetail?>? = null,

	@b_2("attendeeCount")
	val attendeeCount: Int? = null,

	@b_2("mySchedule")
	val mySchedule: Int? = null,

	@b_2("registrationLimit")
	val registrationLimit: Int? = null,

	@b_2("registration_count")
	val registrationCount: Int? = null,

	@b_2("broadcastStudioAgendaIds")
	val broadcastStudioAgendaIds: List<Any?>? = null,

	@b_2("engagements")
	val engagements: List<Engagement?>? = null,

	@b_2("survey")
	val survey: Survey? = null,

	@b_2("selectedDateByUser")
	var selectedDateByUser:String?=null,

	 @b_2("isHubiverseLayoutEnabled")
	var isHubiverseLayoutEnabled :Boolean? = false

): Serializable
