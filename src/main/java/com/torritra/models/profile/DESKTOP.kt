package com.torritra.models.profile

import com.google.gson.annotations.SerializedName as b_2

/** Which notifications the user gets on one channel (web push or e-mail) of the notification settings. */
data class DESKTOP(
    @field:b_2("isDisabled") val isDisabled: Boolean? = null,
    @field:b_2("pushFromOrganiser") val pushFromOrganiser: Boolean? = null,
    @field:b_2("newPostActivity") val newPostActivity: Boolean? = null,
    @field:b_2("newChat") val newChat: Boolean? = null,
    @field:b_2("mentions") val mentions: Boolean? = null,
    @field:b_2("newProfileView") val newProfileView: Boolean? = null,
    @field:b_2("newPost") val newPost: Boolean? = null,
    @field:b_2("newPoll") val newPoll: Boolean? = null,
    @field:b_2("newMeeting") val newMeeting: Boolean? = null,
    @field:b_2("scheduleReminder") val scheduleReminder: Boolean? = null
)

/** The e-mail channel has the same switches. */
typealias EMAIL = DESKTOP
