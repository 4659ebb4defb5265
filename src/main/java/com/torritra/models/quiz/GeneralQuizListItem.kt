/*
 * Gson model for one quiz entry in a list; absent JSON keys leave fields null.
 */
package com.torritra.models.quiz

import com.google.gson.annotations.SerializedName

/**
 * Only responseType is mutable; the rest are fixed once parsed.
 */
data class GeneralQuizListItem(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("ctaLabel")
    val ctaLabel: String? = null,
    @SerializedName("fillTime")
    val fillTime: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("responseType")
    var responseType: String? = null
)
