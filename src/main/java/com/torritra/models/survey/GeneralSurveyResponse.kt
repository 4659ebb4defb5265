/*
 * Wraps a page of survey list items with the total page count.
 */
package com.torritra.models.survey

import json.JsonKey

data class GeneralSurveyResponse(

    @JsonKey("surveys")
    val list: ArrayList<GeneralSurveyListItem>?= null,

    @JsonKey("totalPages")
    val totalPages: Int?= null

)
