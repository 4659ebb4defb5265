/*
 * Maps a Gson quiz response that holds a list of QuizQuestion items along with labels and
 * completion state.
 */
package com.torritra.models.quiz

import com.google.gson.annotations.SerializedName

/**
 * ctaLabel, fillTime and quizQuestion have no defaults, so the constructor requires them.
 */
data class QuizQuestionResponse(
    @SerializedName("ctaLabel")
    var ctaLabel: String,

    @SerializedName("fillTime")
    var fillTime: String,

    @SerializedName("isQuizCompleted")
    var isQuizCompleted: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("quizQuestion")
    var quizQuestion: List<QuizQuestion>,

    @SerializedName("responseType")
    var responseType: String? = null,

    @SerializedName("type")
    var type: String? = null
)
