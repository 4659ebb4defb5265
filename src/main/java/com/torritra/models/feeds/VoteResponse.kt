/*
 * All three properties are nullable and default to null; result maps String keys to Double values.
 */
package com.torritra.models.feeds

import java.util.HashMap

data class VoteResponse(
    val result: HashMap<String, Double>? = null,
    val totalVotes: Int? = null,
    val option: List<OptionItem?>? = null
)
