/*
 * Gson model of one user's own standing; score and rank arrive as strings, and any missing key
 * stays null.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

data class CurrentUser(
    @SerializedName("currentUserScore") val currentUserScore: String? = null,

    @SerializedName("_id") val id: Boolean? = null,

    @SerializedName("user") val user: User? = null,

    @SerializedName("currentUserRank") val currentUserRank: String? = null
)
