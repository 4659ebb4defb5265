package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2

/**
 * One upcoming session of the agenda's results list: its name and its times in epoch milliseconds
 * as text.
 */
data class ResultsItem(
    @b_2("name")
    val name: String? = null,
    @b_2("startTimeMilli")
    val startTimeMilli: String? = null,
    @b_2("endTimeMilli")
    val endTimeMilli: String? = null
)
