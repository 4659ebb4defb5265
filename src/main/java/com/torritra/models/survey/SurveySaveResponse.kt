/*
 * Holds the result of saving a survey answer: read-only properties mapped by JsonKey to same-named
 * keys, all defaulting to null.
 */
package com.torritra.models.survey

import json.JsonKey
import java.io.Serializable

data class SurveySaveResponse(

	@field:JsonKey("surveyId")
	val surveyId: String? = null,

	@field:JsonKey("questionId")
	val questionId: String? = null,

	@field:JsonKey("answer")
	val answer: Any? = null,

	@field:JsonKey("surveyResponseType")
	val surveyResponseType: String? = null,

	@field:JsonKey("answerCount")
	val answerCount: Int? = null

):Serializable
