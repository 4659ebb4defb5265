package com.torritra.models.navigate

import java.io.Serializable
import wc.b_2

/**
 * All fields are nullable with null defaults. The two community user type ids are typed Any, so
 * their value can have any runtime type and needs a type check before use.
 */
data class ViewProfileItem(
    @b_2("eventId") val eventId: Int? = null,
    @b_2("receiverCommunityUserTypeId") val receiverCommunityUserTypeId: Any? = null,
    @b_2("isMessaging") val isMessaging: Int? = null,
    @b_2("senderMemberGroupId") val senderMemberGroupId: String? = null,
    @b_2("isMeeting") val isMeeting: Int? = null,
    @b_2("id") val id: Int? = null,
    @b_2("isViewProfile") val isViewProfile: Int? = null,
    @b_2("senderCommunityUserTypeId") val senderCommunityUserTypeId: Any? = null,
    @b_2("receiverMemberGroupId") val receiverMemberGroupId: String? = null,
    @b_2("isEnable") val isEnable: Int? = null
) : Serializable
