/*
 * Carries one Gson-filled record that pairs sender and receiver group and type ids with an event
 * id and several Int flags. All fields default to null when their key is absent.
 */
package com.torritra.models.navigate

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The two type ids are typed Any?, so Gson chooses their runtime type from the JSON value (a
 * number becomes Double, text a String), and callers must check the type before using it.
 */
data class ViewProfileItem(
    @SerializedName("eventId") val eventId: Int? = null,
    @SerializedName("receiverCommunityUserTypeId") val receiverCommunityUserTypeId: Any? = null,
    @SerializedName("isMessaging") val isMessaging: Int? = null,
    @SerializedName("senderMemberGroupId") val senderMemberGroupId: String? = null,
    @SerializedName("isMeeting") val isMeeting: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("isViewProfile") val isViewProfile: Int? = null,
    @SerializedName("senderCommunityUserTypeId") val senderCommunityUserTypeId: Any? = null,
    @SerializedName("receiverMemberGroupId") val receiverMemberGroupId: String? = null,
    @SerializedName("isEnable") val isEnable: Int? = null
) : Serializable
