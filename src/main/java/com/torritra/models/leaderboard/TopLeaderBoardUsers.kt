/*
 * Gson model of one top-users row with the same keys as LeaderBoardUsersItem, but userId is
 * read-only here.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class TopLeaderBoardUsers(

	@SerializedName("activity_level") val activityLevel: String? = null,

	@SerializedName("_id") val id: String? = null,

	@SerializedName("userId") val userId: String? = null,

	@SerializedName("user") val user: User? = null
)
