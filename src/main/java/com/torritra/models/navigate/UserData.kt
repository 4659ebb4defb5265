/*
 * Holds one user's profile as Gson reads it from JSON. Every property is nullable and defaults to
 * null, so any key missing from the payload leaves its property null. Java serialization of an
 * instance also writes the nested NavigateProfilePictures, which must itself be Serializable or
 * writing fails.
 */
package com.torritra.models.navigate

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("country") val country: String? = null,
    @SerializedName("facebook_url") val facebookUrl: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("instagramLink") val instagramLink: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("profilePictures") val profilePictures: NavigateProfilePictures? = null,
    @SerializedName("linkdin_url") val linkdinUrl: String? = null,
    @SerializedName("about") val about: String? = null,
    @SerializedName("organisation_name") val organisationName: String? = null,
    @SerializedName("whatsappNumber") val whatsappNumber: String? = null,
    @SerializedName("dominantColor") val dominantColor: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("designation") val designation: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("twitter_url") val twitterUrl: String? = null
) : Serializable
