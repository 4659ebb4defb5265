package com.torritra.models.roomresponse

import java.io.Serializable

import wc.b_2

/**
 * The key for id is "Id" with a capital I, unlike the other keys; Serializable lets it travel in
 * an Intent or Bundle.
 */
data class ModeratorDataItem(
    @field:b_2("firstName")
    val firstName: String? = null,
    @field:b_2("lastName")
    val lastName: String? = null,
    @field:b_2("organisationName")
    val organisationName: String? = null,
    @field:b_2("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @field:b_2("Id")
    val id: String? = null,
    @field:b_2("designation")
    val designation: String? = null,
    @field:b_2("userId")
    val userId: String? = null
):Serializable
