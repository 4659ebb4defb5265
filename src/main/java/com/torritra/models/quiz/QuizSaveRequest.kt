package com.torritra.models.quiz

import wc.b_2
import java.io.Serializable

/**
 * Implements java.io.Serializable, and every field type, including the ArrayList answer, is itself
 * Serializable.
 */
data class QuizSaveRequest(
    @b_2("quizId")
    var quizId: String? = null,

    @b_2("questionId")
    var questionId: String? = null,

    @b_2("answer")
    var answer: ArrayList<Int>? = null,

    @b_2("answerOther")
    var answerOther: String? = null,

    @b_2("quizType")
    var quizType: String? = null,

    @b_2("contextId")
    var contextId: Int? = null
) :Serializable
