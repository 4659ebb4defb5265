/*
 * Gson maps the snake_case JSON keys onto these fields; isModerated is read as a string, and any
 * missing key leaves null.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class CreateResponseContest(

    @SerializedName("is_moderated")
    val isModerated: String? = null,
    @SerializedName("event_last_updated_at")
    val eventLastUpdatedAt: Int? = null,
    @SerializedName("flag")
    val flag: Int? = null,
    @SerializedName("comment")
    val comment: Comment? = null
)
