package com.torritra.myschedule.model.response

import java.io.Serializable
import wc.b_2

/**
 * This mirrors RequestedUser field for field. A key change made in one class needs the same change
 * in the other, or the two sides of a meeting will parse differently.
 */
data class TargetUser(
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
