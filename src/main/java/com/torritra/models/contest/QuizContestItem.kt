package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a payload missing any key still deserializes.
 * The SerializedName keys give the wire names, which mix camelCase, snake_case and "_id".
 */
data class QuizContestItem(

	@SerializedName("image")
	val image: Image? = null,

	@SerializedName("localCreatedAt")
	val localCreatedAt: Any? = null,

	@SerializedName("endMili")
	val endMili: Long? = null,

	@SerializedName("pollType")
	val pollType: Any? = null,

	@SerializedName("options")
	val options: List<OptionsItem?>? = null,

	@SerializedName("startMili")
	val startMili: Long? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("pollQuestion")
	val pollQuestion: String? = null,

	@SerializedName("user_id")
	val user_id: String? = null,

	@SerializedName("user")
	val user: User? = null,

	@SerializedName("correct_response")
	val correctResponse: String? = null
)
