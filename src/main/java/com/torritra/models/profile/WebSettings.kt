package com.torritra.models.profile

import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.statecall.Gdpr
import wc.b_2

data class WebSettings(

    @field:b_2("newMeeting") val newMeeting: Boolean? = null,

    @field:b_2("dailyMailer") val dailyMailer: Boolean? = null,

    @field:b_2("newPoll") val newPoll: Boolean? = null,

    @field:b_2("DESKTOP") val dESKTOP: DESKTOP? = null,

    @field:b_2("is_opt_out_meeting") val isOptOutMeeting: Any? = null,

    @field:b_2("scheduleReminder") val scheduleReminder: Boolean? = null,

    @field:b_2("notificationType") val notificationType: String? = null,

    @field:b_2("newChat") val newChat: Boolean? = null,

    @field:b_2("pushFromOrganiser") val pushFromOrganiser: Boolean? = null,

    @field:b_2("EMAIL") val eMAIL: EMAIL? = null,

    @field:b_2("newPostActivity") val newPostActivity: Boolean? = null,

    @field:b_2("is_opt_out_attendee") val isOptOutAttendee: Any? = null,

    @field:b_2("gdpr") val gdpr: Gdpr? = null,

    @field:b_2("newPost") val newPost: Boolean? = null,

    @field:b_2("organiserSetting") val organiserSetting: List<OrganiserSettingItem>? = null,

    @field:b_2("isDisabled") val isDisabled: Boolean? = null,

    @field:b_2("eventReminder") val eventReminder: Boolean? = null,

    @field:b_2("is_opt_out_chat") val isOptOutChat: Any? = null,

    @field:b_2("newProfileView") val newProfileView: Boolean? = null,

    @field:b_2("meetingReminder") val meetingReminder: Boolean? = null,

    @Transient var progressButton: HDSCustomThemeButton? = null,

    @field:b_2("timeFormat") val timeFormat: String? = null,

    @field:b_2("languageId") val languageId: Int? = null,

    @field:b_2("timeZone") val timeZone: String? = null,

    @field:b_2("language") val language: String? = null,

    @field:b_2("mentions") val mentions: Boolean? = null

)
