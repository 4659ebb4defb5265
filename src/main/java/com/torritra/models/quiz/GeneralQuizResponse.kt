package com.torritra.models.quiz

import java.util.ArrayList
import wc.b_2

/**
 * The list property is bound to the "quiz" key, and every field may be null.
 */
data class GeneralQuizResponse(
    @b_2("isQuizCompleted")
    val isQuizCompleted: Boolean? = null,
    @b_2("quiz")
    val list: ArrayList<GeneralQuizListItem>? = null,
    @b_2("totalCount")
    val totalCount: Int? = null,
    @b_2("page")
    val page: Int? = null
)
