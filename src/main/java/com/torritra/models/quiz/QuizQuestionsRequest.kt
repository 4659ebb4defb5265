package com.torritra.models.quiz

import wc.b_2

/**
 * Every field defaults to null, so an empty request can be built and filled later.
 */
data class QuizQuestionsRequest(
    @b_2("quizId")
    var quizId: String? = null,

    @b_2("quizType")
    var quizType: String? = null,

    @b_2("moduleId")
    var moduleId: String? = null,

    @b_2("contextId")
    var contextId: Int? = null

)
