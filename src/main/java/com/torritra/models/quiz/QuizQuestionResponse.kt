package com.torritra.models.quiz

import wc.b_2

/**
 * ctaLabel, fillTime and quizQuestion have no defaults and cannot be null, so every construction
 * must supply them.
 */
data class QuizQuestionResponse(
    @b_2("ctaLabel")
    var ctaLabel: String,

    @b_2("fillTime")
    var fillTime: String,

    @b_2("isQuizCompleted")
    var isQuizCompleted: Boolean? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("quizQuestion")
    var quizQuestion: List<QuizQuestion>,

    @b_2("responseType")
    var responseType: String? = null,

    @b_2("type")
    var type: String? = null
)
