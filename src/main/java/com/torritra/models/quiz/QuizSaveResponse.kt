package com.torritra.models.quiz

import wc.b_2

/**
 * Every field is nullable with a null default, so an absent key leaves null; the answer list may
 * also hold null entries.
 */
data class QuizSaveResponse(
    @field:b_2("answer")
    val answer: List<Int?>? = null,
    @field:b_2("isQuizCompleted")
    val isQuizCompleted: Boolean? = null,
    @field:b_2("questionId")
    val questionId: String? = null,
    @field:b_2("quizId")
    val quizId: String? = null,
    @field:b_2("responseType")
    val responseType: String? = null,
    @field:b_2("maxScore")
    val maxScore: Int? = null,
    @field:b_2("tscore")
    val tscore: Int? = null
)
