package com.torritra.session.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A time slot the agenda can be filtered by, as its start and end clock times and how many sessions it holds. */
data class TimeRange(
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("total") val total: Int? = null
) : Serializable
