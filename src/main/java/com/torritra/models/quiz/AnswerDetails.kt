package com.torritra.models.quiz

import java.io.Serializable
import wc.b_2

/**
 * answer is typed Any, so readers must check its runtime type before casting it.
 */
data class AnswerDetails(
    @b_2("answer")
    var answer: Any? = null,
    @b_2("answerOther")
    var answerOther: String? = null
) : Serializable
