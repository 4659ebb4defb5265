/*
 * Carries one survey answer to save, with every property bound by JsonKey to a same-named key and
 * defaulting to null.
 */
package com.torritra.models.survey

import json.JsonKey
import java.io.Serializable

data class SurveySaveRequest(

	@field:JsonKey("surveyId")
	var surveyId: String? = null,

	@field:JsonKey("questionId")
	var questionId: String? = null,

	@field:JsonKey("answer")
	var answer: Any? = null,

	@field:JsonKey("answerOther")
	var answerOther: String? = null,

	@field:JsonKey("surveyType")
	var surveyType: String? = null,

	@field:JsonKey("moduleId")
	var moduleId: Int? = null



):Serializable
