/*
 * Describes one top user by name, designation, user name, picture set and two distinct
 * identifiers.
 */
package com.torritra.models.weldetec

import json.JsonKey

/**
 * id is tagged "_id" and userId is tagged "userId", so the two ids stay separate; all properties
 * default to null.
 */
data class TopUsersItem(

    @field:JsonKey("firstName")

    val firstName: String? = null,

    @field:JsonKey("lastName")

    val lastName: String? = null,

    @field:JsonKey("profilePictures")

    val profilePictures: ActiveUserProfilePictures? = null,

    @field:JsonKey("_id")

    val id: String? = null,

    @field:JsonKey("designation")

    val designation: String? = null,

    @field:JsonKey("userName")

    val userName: String? = null,

    @field:JsonKey("userId")

    val userId: String? = null
)
