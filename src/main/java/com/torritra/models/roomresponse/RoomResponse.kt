package com.torritra.models.roomresponse

import wc.b_2

/**
 * id has no b_2 key, so parsing leaves it null; totalPages arrives as a String.
 */
data class RoomResponse(
    var id: Int? = null,
    @field:b_2("rooms")
    val rooms: List<RoomsItem>? = null,
    @field:b_2("room")
    val room: RoomsItem? = null,
    @field:b_2("totalPages")
    val totalPages: String? = null,
)
