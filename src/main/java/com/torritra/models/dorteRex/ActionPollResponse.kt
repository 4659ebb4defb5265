package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments.
 * Only id has no SerializedName annotation.
 */
data class ActionPollResponse(
    val id: Int? = null,
    @SerializedName("pollId")
    val pollId: String? = null,
    @SerializedName("updated")
    val updated: Boolean? = null
)
