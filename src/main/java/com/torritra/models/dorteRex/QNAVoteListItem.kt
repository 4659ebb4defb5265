/*
 * Holds one entry read from JSON by Gson into read-only fields; the key _id lands in id and
 * organisation_name in organisationName.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Every field, including the nested profilePictures, defaults to null.
 */
data class QNAVoteListItem(

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("profilePictures")
    val profilePictures: QNAVoteProfilePictures? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("designation")
    val designation: String? = null,

    @SerializedName("organisation_name")
    val organisationName: String? = null
)
