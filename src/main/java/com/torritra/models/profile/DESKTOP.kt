package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/** Which notifications the user gets on one channel (web push or e-mail) of the notification settings. */
data class DESKTOP(
    @field:SerializedName("isDisabled") val isDisabled: Boolean? = null,
    @field:SerializedName("pushFromOrganiser") val pushFromOrganiser: Boolean? = null,
    @field:SerializedName("newPostActivity") val newPostActivity: Boolean? = null,
    @field:SerializedName("newChat") val newChat: Boolean? = null,
    @field:SerializedName("mentions") val mentions: Boolean? = null,
    @field:SerializedName("newProfileView") val newProfileView: Boolean? = null,
    @field:SerializedName("newPost") val newPost: Boolean? = null,
    @field:SerializedName("newPoll") val newPoll: Boolean? = null,
    @field:SerializedName("newMeeting") val newMeeting: Boolean? = null,
    @field:SerializedName("scheduleReminder") val scheduleReminder: Boolean? = null
)

/** The e-mail channel has the same switches. */
typealias EMAIL = DESKTOP
