package com.torritra.session.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/** A time slot of the agenda filter, its ends as HH:mm. */
data class TimeRange(
    @JsonKey("startTime") var startTime: String? = null,
    @JsonKey("endTime") var endTime: String? = null
)
