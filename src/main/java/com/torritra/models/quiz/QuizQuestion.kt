package com.torritra.models.quiz

import wc.b_2

/**
 * saveQuiz and isError carry no b_2 key, unlike the other fields, and both start false.
 */
data class QuizQuestion(

    @b_2("_id")
    var _id: String? = null,

    @b_2("ans")
    var ans: List<Int>? = null,

    @b_2("answerDetails")
    var answerDetails: AnswerDetails? = null,

    @b_2("fieldType")
    var fieldType: Int? = null,

    @b_2("isMandatory")
    var isMandatory: Boolean? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("options")
    var options: ArrayList<Option>? = null,

    @b_2("points")
    var points: Int? = null,

    @b_2("position")
    var position: Int? = null,

    var saveQuiz: Boolean = false,

    var isError: Boolean = false,
)
