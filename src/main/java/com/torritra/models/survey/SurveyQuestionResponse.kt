package com.torritra.models.survey

import java.io.Serializable
import wc.b_2

/**
 * The JSON key surveyQuestionList maps to the property list; list entries may themselves be null.
 */
data class SurveyQuestionResponse(

    @b_2("surveyQuestionList")
    val list: List<SurveyQuestionsListItem?>? = null,

    @b_2("surveyDetails")
    val surveyDetails: SurveyDetails? = null,

    @b_2("responseType")
    val responseType: String? = null

) : Serializable
