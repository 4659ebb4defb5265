/*
 * Gson model pairing a rule string with its score; id maps from key "id".
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardPointsResponse(

	val id: Int? = null,

	@SerializedName("rule") val rule: String? = null,

	@SerializedName("score") val score: String? = null
)
