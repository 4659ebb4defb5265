package com.torritra.models.feeds

import wc.b_2
import java.io.Serializable

/**
 * Serializable, so every nested type it holds must be too; bookmarked has no b_2 key and starts
 * false.
 */
data class LikedByItem(
    @b_2("firstName")
    val firstName: String? = null,
    @b_2("lastName")
    val lastName: String? = null,
    @b_2("_id")
    val id: String? = null,
    @b_2("hbUserId")
    val hbUserId: String? = null,
    @b_2("organisation_name")
    val organisationName: String? = null,
    @b_2("designation")
    val designation: String? = null,
    @b_2("groups")
    val groups: List<String>? = null,
    @b_2("profilePictures")
    val profilePictures: ProfilePictures? = null,
    var bookmarked: Boolean = false
) : Serializable
