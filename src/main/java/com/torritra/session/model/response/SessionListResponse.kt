/*
 * Holds the parsed JSON payload of a session list or single session response, with each property
 * bound to its JSON key through Gson's SerializedName. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, so keys absent from the JSON keep these
 * defaults. A JSON null still overwrites even agendaInfo, despite its non-null type. Implementing
 * Serializable lets the whole object travel through Java serialization.
 */
package com.torritra.session.model.response

import com.torritra.models.session.Engagement
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.session.Survey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Snake-case and camel-case keys such as user_host_id and userHostId are distinct JSON names, so
 * Gson fills each one independently and neither falls back to the other. Java serialization of an
 * instance fails with NotSerializableException if any non-null nested value, such as an AgendaX or
 * a list element, is not itself serializable. The var properties can be reassigned after parsing,
 * while the val properties stay fixed.
 */
data class SessionListResponse(

	@SerializedName("agenda")
	var agenda: List<Agenda?>? = null,

	@SerializedName("filterTypes")
	var filterTypes: List<FilterType?>? = null,

	@SerializedName("isStudioHost")
	var isStudioHost: Boolean? = null,

	@SerializedName("liveAgenda")
	var liveAgenda: List<Agenda?>? = null,

	@SerializedName("selectableDates")
	var selectableDates: List<String?>? = null,

	@SerializedName("selectedDate")
	var selectedDate: String? = null,

	@SerializedName("totalSlots")
	var totalSlots: Int? = null,

	@SerializedName("user_host_id")
	var user_host_id: Any? = null,

	@SerializedName("user_speaker_id")
	var user_speaker_id: Int? = null,

	@SerializedName("selectedTimeRange")
	var selectedTimeRange: TimeRange? = null,

	@SerializedName("selectableTimeRanges")
	var selectableTimeRanges: List<TimeRange?>? = null,

	@SerializedName("registrationStatus")
	var registrationStatus: String? = null,

	@SerializedName("agendaInfo")
	val agendaInfo: AgendaX = AgendaX(),

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: Boolean? = null,

	@SerializedName("isModerateQna")
	val isModerateQna: Boolean? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("agendaId")
	val agendaId: String? = null,

	@SerializedName("userSpeakerId")
	val userSpeakerId: String? = null,

	@SerializedName("symblToken")
	val symblToken: String? = null,

	@SerializedName("userHostId")
	val userHostId: String? = null,

	@SerializedName("feedId")
	val feedId: String? = null,

	@SerializedName("isRegistred")
	var isRegistred: String? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItemDetail?>? = null,

	@SerializedName("exhibitors")
	val exhibitors: List<ExhibitorsItemDetail?>? = null,

	@SerializedName("attendeeCount")
	val attendeeCount: Int? = null,

	@SerializedName("mySchedule")
	val mySchedule: Int? = null,

	@SerializedName("registrationLimit")
	val registrationLimit: Int? = null,

	@SerializedName("registration_count")
	val registrationCount: Int? = null,

	@SerializedName("broadcastStudioAgendaIds")
	val broadcastStudioAgendaIds: List<Any?>? = null,

	@SerializedName("engagements")
	val engagements: List<Engagement?>? = null,

	@SerializedName("survey")
	val survey: Survey? = null,

	@SerializedName("selectedDateByUser")
	var selectedDateByUser:String?=null,

	 @SerializedName("isHubiverseLayoutEnabled")
	var isHubiverseLayoutEnabled :Boolean? = false

): Serializable
