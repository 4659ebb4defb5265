/*
 * Wraps a single comment under the JSON key "comment", which stays null when absent.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class ContestCommentResponse(
    @field:SerializedName("comment") val comment: ContestCommentItem? = null
)
