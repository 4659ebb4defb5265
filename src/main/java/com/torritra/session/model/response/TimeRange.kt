package com.torritra.session.model.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/** A time slot the agenda can be filtered by, as its start and end clock times and how many sessions it holds. */
data class TimeRange(
    @b_2("startTime") val startTime: String? = null,
    @b_2("endTime") val endTime: String? = null,
    @b_2("total") val total: Int? = null
) : Serializable
