/*
 * Paging request body whose vars let callers set limit, page and topUsers after construction.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderBoardRequest(

	@SerializedName("limit") var limit: Int? = null,

	@SerializedName("currentPage") var currentPage: Int? = null,

	@SerializedName("topUsers") var topUsers: String? = null
)
