/*
 * Describes one moderator entry in a room response, filled by Gson from the keys in each
 * SerializedName; it is Serializable, so it can be passed through Java serialization along with
 * its nested ProfilePictures.
 */
package com.torritra.models.roomresponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key for id is spelled Id with a capital I, so a lowercase id key would not fill it.
 */
data class ModeratorDataItem(
    @field:SerializedName("firstName")
    val firstName: String? = null,
    @field:SerializedName("lastName")
    val lastName: String? = null,
    @field:SerializedName("organisationName")
    val organisationName: String? = null,
    @field:SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @field:SerializedName("Id")
    val id: String? = null,
    @field:SerializedName("designation")
    val designation: String? = null,
    @field:SerializedName("userId")
    val userId: String? = null
):Serializable
