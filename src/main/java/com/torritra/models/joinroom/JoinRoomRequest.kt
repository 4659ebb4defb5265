package com.torritra.models.joinroom

import wc.b_2

/**
 * Every field is nullable with a null default, so a request can set only the keys it needs; flags
 * are strings, not booleans.
 */
data class JoinRoomRequest(
    @b_2("code")
    var code: String? = null,

    @b_2("roomId")
    var roomId: String? = null,
    @b_2("roomChannelId")
    var roomChannelId: String? = null,
    @b_2("isSpectator")
    var isSpectator: String? = null,
    @b_2("isParticipant")
    var isParticipant: String? = null,
    @b_2("isBan")
    var isBan: String? = null,
    @b_2("isRaiseHand")
    var isRaiseHand: String? = null,
    @b_2("page")
    var page: Int? = null,
    @b_2("limit")
    var limit: Int? = null
)
