package com.torritra.session.model.response

import wc.b_2

/**
 * The is* flags are typed Int? rather than Boolean. The percentage and validity fields are
 * String?, so callers must compare or parse them. Every field defaults to null, so each read needs
 * a null check.
 */
data class CepEligibilityData(

    @b_2("creditPoint")
    val creditPoint: Int? = null,

    @b_2("eligibilityPercentage")
    val eligibilityPercentage: Int? = null,

    @b_2("emailTriggerId")
    val emailTriggerId: String? = null,

    @b_2("isEmailCertificate")
    val isEmailCertificate: Int? = null,

    @b_2("isLiveEligibility")
    val isLiveEligibility: Int? = null,

    @b_2("isOnDemandEligibility")
    val isOnDemandEligibility: Int? = null,

    @b_2("isOnDemandSurveyFilled")
    val isOnDemandSurveyFilled: Int? = null,

    @b_2("isSurveyFilled")
    val isSurveyFilled: Int? = null,

    @b_2("onDemandEligibilityPercentage")
    val onDemandEligibilityPercentage: String? = null,

    @b_2("onDemandQuizPercentage")
    val onDemandQuizPercentage: String? = null,

    @b_2("onDemandValidity")
    val onDemandValidity: String? = null,

    @b_2("quizPercentage")
    val quizPercentage: String? = null
)
