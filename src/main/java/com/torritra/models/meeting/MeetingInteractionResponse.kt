/*
 * Mutable result with no SerializedName keys; status defaults false, message empty.
 */
package com.torritra.models.meeting

data class MeetingInteractionResponse(
    var status: Boolean = false,
    var message: String = ""
)
