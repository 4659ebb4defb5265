package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so every nested type it holds must be too; bookmarked has no SerializedName key and starts
 * false.
 */
data class LikedByItem(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("hbUserId")
    val hbUserId: String? = null,
    @SerializedName("organisation_name")
    val organisationName: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("groups")
    val groups: List<String>? = null,
    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,
    var bookmarked: Boolean = false
) : Serializable
