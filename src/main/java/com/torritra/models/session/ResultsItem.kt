package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * One upcoming session of the agenda's results list: its name, its times in epoch milliseconds
 * as text, its location and its speakers (the upcoming list's cards show them).
 */
data class ResultsItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("startTimeMilli")
    val startTimeMilli: String? = null,
    @SerializedName("endTimeMilli")
    val endTimeMilli: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("speakers")
    val speakers: List<UpcomingSessionSpeakersItem?>? = null
)
