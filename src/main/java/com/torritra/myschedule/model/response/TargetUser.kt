/*
 * Has the same six nullable fields, types and JSON keys as RequestedUser, read by Gson, but as its
 * own type.
 */
package com.torritra.myschedule.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all six fields, so two instances with matching values are equal.
 */
data class TargetUser(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @SerializedName("groups")
    val groups: List<String>? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("organisation_name")
    val organisationName: String? = null
) : Serializable
