/*
 * Holds one survey's JSON fields for Gson. Every property is a nullable var that defaults to null,
 * so absent keys stay null and callers must null-check them.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class Survey (
    @SerializedName("surveyId") var surveyId: String? = null,
    @SerializedName("isSurveyCompleted") var isSurveyCompleted: Boolean? = null,
    @SerializedName("surveyTrigger") var surveyTrigger: String? = null,
    @SerializedName("surveyStatus") var surveyStatus: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("sessionCtaLabel") var sessionCtaLabel : String? = null,
)
