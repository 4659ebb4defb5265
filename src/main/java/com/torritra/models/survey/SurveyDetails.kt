/*
 * Holds the summary of one survey read from JSON: tagline, call-to-action label, fill time, id,
 * name and type.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, fill time included, so any number parsing is left to callers.
 */
data class SurveyDetails(

	@SerializedName("tagline")
	val tagline: String? = null,

	@SerializedName("ctaLabel")
	val ctaLabel: String? = null,

	@SerializedName("surveyFillTime")
	val surveyFillTime: String? = null,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("surveyName")
	val surveyName: String? = null,

	@SerializedName("surveyType")
	val surveyType: String? = null

) : Serializable
