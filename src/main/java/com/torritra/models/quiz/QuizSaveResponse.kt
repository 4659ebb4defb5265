/*
 * Holds the result of saving one quiz answer as Gson parses it; every field defaults to null, so
 * any key missing from the JSON stays null.
 */
package com.torritra.models.quiz

import com.google.gson.annotations.SerializedName

/**
 * answer is nullable, and so is each entry in it.
 */
data class QuizSaveResponse(
    @field:SerializedName("answer")
    val answer: List<Int?>? = null,
    @field:SerializedName("isQuizCompleted")
    val isQuizCompleted: Boolean? = null,
    @field:SerializedName("questionId")
    val questionId: String? = null,
    @field:SerializedName("quizId")
    val quizId: String? = null,
    @field:SerializedName("responseType")
    val responseType: String? = null,
    @field:SerializedName("maxScore")
    val maxScore: Int? = null,
    @field:SerializedName("tscore")
    val tscore: Int? = null
)
