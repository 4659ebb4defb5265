/*
 * Gson model of one leaderboard page: paged users with totalPages, total and currentPage, the
 * caller's CurrentUser entry, and a separate top-users list; the lists and their items may be
 * null.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponse(

	val id: Int? = null,

	@SerializedName("currentUser") val currentUser: CurrentUser? = null,

	@SerializedName("leaderBoardUsers") val leaderBoardUsers: List<LeaderBoardUsersItem?>? = null,

	@SerializedName("totalPages") val totalPages: Int? = null,

	@SerializedName("total") val total: Int? = null,

	@SerializedName("currentPage") val currentPage: Int? = null,

	@SerializedName("topLeaderBoardUsers") val topLeaderBoardUsers: List<TopLeaderBoardUsers?>? = null
)
