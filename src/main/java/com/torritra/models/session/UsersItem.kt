package com.torritra.models.session

import json.JsonKey

/**
 * ProfilePictures here resolves within this package, not the dorteRex type UserId imports; all
 * fields default to null when keys are absent.
 */
data class UsersItem(
    @field:JsonKey("firstName")
    val firstName: String? = null,

    @field:JsonKey("lastName")
    val lastName: String? = null,

    @field:JsonKey("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @field:JsonKey("organiser_id")
    val organiserId: Int? = null,

    @field:JsonKey("_id")
    val id: String? = null,

    @field:JsonKey("designation")
    val designation: String? = null,

    @field:JsonKey("organisation_name")
    val organisationName: String? = null,

    @field:JsonKey("email")
    val email: String? = null
)
