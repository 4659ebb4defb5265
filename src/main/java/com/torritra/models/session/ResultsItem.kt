package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2

/**
 * One upcoming session of the agenda's results list: its name, its times in epoch milliseconds
 * as text, its location and its speakers (the upcoming list's cards show them).
 */
data class ResultsItem(
    @b_2("name")
    val name: String? = null,
    @b_2("startTimeMilli")
    val startTimeMilli: String? = null,
    @b_2("endTimeMilli")
    val endTimeMilli: String? = null,
    @b_2("location")
    val location: String? = null,
    @b_2("speakers")
    val speakers: List<UpcomingSessionSpeakersItem?>? = null
)
