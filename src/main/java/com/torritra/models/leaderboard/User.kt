package com.torritra.models.leaderboard

import wc.b_2

/**
 * Every field has a default, so any key missing from the payload keeps that default. The name
 * fields default to null, while designation, organisationName and dominantColor default to an
 * empty string.
 */
data class User(
    @b_2("firstName")
    val firstName : String? = null,

    @b_2("lastName")
    val lastName: String? = null,

    @b_2("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @b_2("designation")
    val designation: String? = "",

    @b_2("organisation_name")
    val organisationName: String? = "",

    @b_2("dominantColor")
    val dominantColor: String = "",

    @b_2("userId")
    val userId: String? = null
)
