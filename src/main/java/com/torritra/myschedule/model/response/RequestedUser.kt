/*
 * Describes a person as six nullable fields that Gson fills from JSON keys, including a nested
 * ProfilePictures object and a list of group strings.
 */
package com.torritra.myschedule.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * organisationName is read from the key organisation_name.
 */
data class RequestedUser(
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
