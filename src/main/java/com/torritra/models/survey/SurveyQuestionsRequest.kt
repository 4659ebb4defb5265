/*
 * Holds the survey id, survey type and module id for a questions request, each under a JSON key.
 */
package com.torritra.models.survey

import json.JsonKey

data class SurveyQuestionsRequest(
    @JsonKey("surveyId")
    var surveyId: String? = null,

    @JsonKey("surveyType")
    var surveyType: String? = null,

    @JsonKey("moduleId")
    var moduleId: Int? = null
) {
    /**
     * Prints all three fields, showing null for unset ones.
     */
    override fun toString(): String {
        return "SurveyQuestionsRequest(surveyId=$surveyId, surveyType=$surveyType, moduleId=$moduleId)"
    }
}
