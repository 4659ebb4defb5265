/*
 * Gson-mapped leaderboard user; each property reads the JSON key in its SerializedName annotation,
 * including the snake_case key organisation_name.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep these defaults: null for the names, pictures and userId, and
 * empty text for the other fields.
 */
data class User(
    @SerializedName("firstName")
    val firstName : String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @SerializedName("designation")
    val designation: String? = "",

    @SerializedName("organisation_name")
    val organisationName: String? = "",

    @SerializedName("dominantColor")
    val dominantColor: String = "",

    @SerializedName("userId")
    val userId: String? = null
)
