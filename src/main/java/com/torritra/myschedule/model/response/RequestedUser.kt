package com.torritra.myschedule.model.response

import java.io.Serializable
import wc.b_2

/**
 * This has the same fields and keys as TargetUser. organisationName is read from the snake_case
 * key "organisation_name". It is Serializable, so ProfilePictures must be Serializable too.
 */
data class RequestedUser(
    @b_2("firstName")
    val firstName: String? = null,
    @b_2("lastName")
    val lastName: String? = null,
    @b_2("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @b_2("groups")
    val groups: List<String>? = null,
    @b_2("designation")
    val designation: String? = null,
    @b_2("organisation_name")
    val organisationName: String? = null
) : Serializable
