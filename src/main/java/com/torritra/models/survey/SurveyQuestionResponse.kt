/*
 * Wraps a survey payload: its question list, its details and a response type.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The property list is read from the key surveyQuestionList, and its items may be null.
 */
data class SurveyQuestionResponse(

    @SerializedName("surveyQuestionList")
    val list: List<SurveyQuestionsListItem?>? = null,

    @SerializedName("surveyDetails")
    val surveyDetails: SurveyDetails? = null,

    @SerializedName("responseType")
    val responseType: String? = null

) : Serializable
