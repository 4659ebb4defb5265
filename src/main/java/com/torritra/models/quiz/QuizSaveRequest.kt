/*
 * Holds one question's answer to save, keyed for Gson, with integer choices in answer and free
 * text in answerOther.
 */
package com.torritra.models.quiz

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, unlike the question request class.
 */
data class QuizSaveRequest(
    @SerializedName("quizId")
    var quizId: String? = null,

    @SerializedName("questionId")
    var questionId: String? = null,

    @SerializedName("answer")
    var answer: ArrayList<Int>? = null,

    @SerializedName("answerOther")
    var answerOther: String? = null,

    @SerializedName("quizType")
    var quizType: String? = null,

    @SerializedName("contextId")
    var contextId: Int? = null
) :Serializable
