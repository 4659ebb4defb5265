/*
 * Holds eligibility figures that Gson reads from JSON, with each property bound to the key of the
 * same name. Every property defaults to null, so any key missing from the JSON stays null instead
 * of failing the parse.
 */
package com.torritra.models.session

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The yes/no flags are Int, not Boolean, and several percentages and the validity are String, so
 * callers must convert and null-check them. Serializable works because every field is a String or
 * a boxed Int.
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
) : Serializable
