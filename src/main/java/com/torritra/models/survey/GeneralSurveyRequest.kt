/*
 * Carries the query fields for fetching surveys: a session id, a limit, a current page and a
 * survey type. All are nullable.
 */
package com.torritra.models.survey

import json.JsonKey

data class GeneralSurveyRequest(
    @JsonKey("sessionId")
    var sessionId: Int?=null,

    @JsonKey("limit")
    var limit: Int?=null,

    @JsonKey("currentPage")
    var currentPage: Int?=null,

    @JsonKey("surveyType")
    var surveyType: String?=null,
)
