/*
 * Maps a vote reply's id, pollId and voted keys to nullable fields.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName, so Gson matches the key id.
 */
data class SubmitVoteResponse(
    val id: Int? = null,
    @SerializedName("pollId") val pollId: String? = null,
    @SerializedName("voted") val voted: Boolean? = null,
)
