/*
 * Gson model for one page of quiz list results.
 */
package com.torritra.models.quiz

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * list is read from the JSON key "quiz"; any absent key leaves its field null.
 */
data class GeneralQuizResponse(
    @SerializedName("isQuizCompleted")
    val isQuizCompleted: Boolean? = null,
    @SerializedName("quiz")
    val list: ArrayList<GeneralQuizListItem>? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
    @SerializedName("page")
    val page: Int? = null
)
