package com.torritra.models.quiz

import com.google.gson.annotations.SerializedName

/**
 * saveQuiz and isError carry no SerializedName key, unlike the other fields, and both start false.
 */
data class QuizQuestion(

    @SerializedName("_id")
    var _id: String? = null,

    @SerializedName("ans")
    var ans: List<Int>? = null,

    @SerializedName("answerDetails")
    var answerDetails: AnswerDetails? = null,

    @SerializedName("fieldType")
    var fieldType: Int? = null,

    @SerializedName("isMandatory")
    var isMandatory: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("options")
    var options: ArrayList<Option>? = null,

    @SerializedName("points")
    var points: Int? = null,

    @SerializedName("position")
    var position: Int? = null,

    var saveQuiz: Boolean = false,

    var isError: Boolean = false,
)
