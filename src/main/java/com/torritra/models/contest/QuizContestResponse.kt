package com.torritra.models.contest

import wc.b_2

/**
 * One page of quiz items; list entries may themselves be null.
 */
data class QuizContestResponse(

	@b_2("totalPages")
	val totalPages: Int? = null,

	@b_2("list")
	val list: List<QuizContestItem?>? = null,

	@b_2("current_page")
	val currentPage: Int? = null
)
