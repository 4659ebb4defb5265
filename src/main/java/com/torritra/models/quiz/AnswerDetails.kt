/*
 * Gson-mapped, Serializable answer pair, with both fields defaulting to null.
 */
package com.torritra.models.quiz

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * answer is typed Any, so its runtime type follows whatever JSON value Gson reads.
 */
data class AnswerDetails(
    @SerializedName("answer")
    var answer: Any? = null,
    @SerializedName("answerOther")
    var answerOther: String? = null
) : Serializable
