/*
 * Gson model of one paged leaderboard row; userId is a var, so it can be reassigned after parsing.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardUsersItem(

	@SerializedName("activity_level") val activityLevel: String? = null,

	@SerializedName("_id") val id: String? = null,
	@SerializedName("userId") var userId: String? = null,

	@SerializedName("user") val user: User? = null
)
