package com.torritra.models.roomresponse

import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName key, so parsing leaves it null; totalPages arrives as a String.
 */
data class RoomResponse(
    var id: Int? = null,
    @field:SerializedName("rooms")
    val rooms: List<RoomsItem>? = null,
    @field:SerializedName("room")
    val room: RoomsItem? = null,
    @field:SerializedName("totalPages")
    val totalPages: String? = null,
)
