package com.torritra.models.contest

import wc.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still deserializes.
 * The b_2 keys give the wire names, which mix camelCase, snake_case and "_id".
 */
data class QuizContestItem(

	@b_2("image")
	val image: Image? = null,

	@b_2("localCreatedAt")
	val localCreatedAt: Any? = null,

	@b_2("endMili")
	val endMili: Long? = null,

	@b_2("pollType")
	val pollType: Any? = null,

	@b_2("options")
	val options: List<OptionsItem?>? = null,

	@b_2("startMili")
	val startMili: Long? = null,

	@b_2("_id")
	val id: String? = null,

	@b_2("pollQuestion")
	val pollQuestion: String? = null,

	@b_2("user_id")
	val user_id: String? = null,

	@b_2("user")
	val user: User? = null,

	@b_2("correct_response")
	val correctResponse: String? = null
)
