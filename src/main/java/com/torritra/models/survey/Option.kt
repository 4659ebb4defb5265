/*
 * Holds one answer choice of a survey question, read from JSON through Gson.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * isSelected carries no SerializedName, so Gson maps it by its own field name.
 */
data class Option(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("value")
    val value: String? = null,

    var isSelected:Boolean = false
) : Serializable
