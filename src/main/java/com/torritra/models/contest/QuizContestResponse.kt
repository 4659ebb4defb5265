/*
 * Carries one page of quiz contest items plus page counts; any missing key stays null.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class QuizContestResponse(

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("list")
	val list: List<QuizContestItem?>? = null,

	@SerializedName("current_page")
	val currentPage: Int? = null
)
