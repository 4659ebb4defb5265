/*
 * Holds eligibility data whose fields are each bound to a JSON key through Gson's SerializedName.
 * Every field is read-only and nullable with a null default, so a key missing from the input
 * leaves that field null.
 */
package com.torritra.session.model.response

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isSurveyFilled are typed Int rather than Boolean, and the percentage and validity
 * values are typed String, so callers must interpret or parse them.
 */
data class CepEligibilityData(

    @SerializedName("creditPoint")
    val creditPoint: Int? = null,

    @SerializedName("eligibilityPercentage")
    val eligibilityPercentage: Int? = null,

    @SerializedName("emailTriggerId")
    val emailTriggerId: String? = null,

    @SerializedName("isEmailCertificate")
    val isEmailCertificate: Int? = null,

    @SerializedName("isLiveEligibility")
    val isLiveEligibility: Int? = null,

    @SerializedName("isOnDemandEligibility")
    val isOnDemandEligibility: Int? = null,

    @SerializedName("isOnDemandSurveyFilled")
    val isOnDemandSurveyFilled: Int? = null,

    @SerializedName("isSurveyFilled")
    val isSurveyFilled: Int? = null,

    @SerializedName("onDemandEligibilityPercentage")
    val onDemandEligibilityPercentage: String? = null,

    @SerializedName("onDemandQuizPercentage")
    val onDemandQuizPercentage: String? = null,

    @SerializedName("onDemandValidity")
    val onDemandValidity: String? = null,

    @SerializedName("quizPercentage")
    val quizPercentage: String? = null
)
