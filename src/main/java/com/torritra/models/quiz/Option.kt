/*
 * Serializable choice model for a quiz question.
 */
package com.torritra.models.quiz

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson maps it by field name and it defaults to false.
 */
data class Option(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("value")
    var value: String? = null,
    var isSelected: Boolean = false
): Serializable
