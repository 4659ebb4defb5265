/*
 * Holds nullable ids for an event, sender and receiver, plus four Int flags prefixed is.
 */
package com.torritra.models.navigate

import json.JsonKey
import java.io.Serializable

/**
 * Member-group ids are typed Any?, so callers must check their type before use; every field
 * defaults to null.
 */
data class Meeting(
    @JsonKey("eventId") val eventId: Int? = null,
    @JsonKey("receiverCommunityUserTypeId") val receiverCommunityUserTypeId: Int? = null,
    @JsonKey("isMessaging") val isMessaging: Int? = null,
    @JsonKey("senderMemberGroupId") val senderMemberGroupId: Any? = null,
    @JsonKey("isMeeting") val isMeeting: Int? = null,
    @JsonKey("id") val id: Int? = null,
    @JsonKey("isViewProfile") val isViewProfile: Int? = null,
    @JsonKey("senderCommunityUserTypeId") val senderCommunityUserTypeId: Int? = null,
    @JsonKey("receiverMemberGroupId") val receiverMemberGroupId: Any? = null,
    @JsonKey("isEnable") val isEnable: Int? = null
) : Serializable
