/*
 * Holds a user's web profile settings as Gson reads them from JSON: notification toggles, the
 * nested DESKTOP, EMAIL and Gdpr objects, organiser settings, and time and language preferences.
 * Each JSON key maps to a field through its field-level SerializedName, and any key absent from
 * the payload leaves its field null.
 */
package com.torritra.models.profile

import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.statecall.Gdpr
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call. The three opt-out fields are typed Any, so they keep whatever JSON value type
 * arrives. Gson skips the transient progressButton field, but it still counts in the generated
 * equals, hashCode and copy.
 */
data class WebSettings(

    @field:SerializedName("newMeeting") val newMeeting: Boolean? = null,

    @field:SerializedName("dailyMailer") val dailyMailer: Boolean? = null,

    @field:SerializedName("newPoll") val newPoll: Boolean? = null,

    @field:SerializedName("DESKTOP") val dESKTOP: DESKTOP? = null,

    @field:SerializedName("is_opt_out_meeting") val isOptOutMeeting: Any? = null,

    @field:SerializedName("scheduleReminder") val scheduleReminder: Boolean? = null,

    @field:SerializedName("notificationType") val notificationType: String? = null,

    @field:SerializedName("newChat") val newChat: Boolean? = null,

    @field:SerializedName("pushFromOrganiser") val pushFromOrganiser: Boolean? = null,

    @field:SerializedName("EMAIL") val eMAIL: EMAIL? = null,

    @field:SerializedName("newPostActivity") val newPostActivity: Boolean? = null,

    @field:SerializedName("is_opt_out_attendee") val isOptOutAttendee: Any? = null,

    @field:SerializedName("gdpr") val gdpr: Gdpr? = null,

    @field:SerializedName("newPost") val newPost: Boolean? = null,

    @field:SerializedName("organiserSetting") val organiserSetting: List<OrganiserSettingItem>? = null,

    @field:SerializedName("isDisabled") val isDisabled: Boolean? = null,

    @field:SerializedName("eventReminder") val eventReminder: Boolean? = null,

    @field:SerializedName("is_opt_out_chat") val isOptOutChat: Any? = null,

    @field:SerializedName("newProfileView") val newProfileView: Boolean? = null,

    @field:SerializedName("meetingReminder") val meetingReminder: Boolean? = null,

    @Transient var progressButton: HDSCustomThemeButton? = null,

    @field:SerializedName("timeFormat") val timeFormat: String? = null,

    @field:SerializedName("languageId") val languageId: Int? = null,

    @field:SerializedName("timeZone") val timeZone: String? = null,

    @field:SerializedName("language") val language: String? = null,

    @field:SerializedName("mentions") val mentions: Boolean? = null

)
