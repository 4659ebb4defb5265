/*
 * Maps one moderator JSON object through Gson into read-only nullable properties, parsing the
 * nested profilePictures object as ExhibitorDetailProfilePicture.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Keys such as user_id and _id map onto camel-case property names.
 */
data class ModeratorDataItem(
    @SerializedName("firstName")
    val firstName: String?=null,
    @SerializedName("lastName")
    val lastName: String?=null,
    @SerializedName("user_id")
    val userId: String?=null,
    @SerializedName("profilePictures")
    val profilePictures: ExhibitorDetailProfilePicture?=null,
    @SerializedName("_id")
    val id: String?=null,
    @SerializedName("designation")
    val designation: String?=null,
    @SerializedName("organisation_name")
    val organisationName: String?=null
)
