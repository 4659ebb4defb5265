/*
 * Carries the Gson-keyed identifiers sent to request a quiz's questions; every field is nullable
 * and starts null.
 */
package com.torritra.models.quiz

import com.google.gson.annotations.SerializedName

data class QuizQuestionsRequest(
    @SerializedName("quizId")
    var quizId: String? = null,

    @SerializedName("quizType")
    var quizType: String? = null,

    @SerializedName("moduleId")
    var moduleId: String? = null,

    @SerializedName("contextId")
    var contextId: Int? = null

)
