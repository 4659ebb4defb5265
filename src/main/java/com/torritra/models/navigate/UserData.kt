package com.torritra.models.navigate

import java.io.Serializable
import wc.b_2

/**
 * Every field defaults to null, so a payload missing any key still builds an instance; callers
 * must null-check each value. Keys mix snake_case and camelCase, and the strings in the
 * annotations must match the wire names exactly, not the Kotlin property names.
 */
data class UserData(
    @b_2("country") val country: String? = null,
    @b_2("facebook_url") val facebookUrl: String? = null,
    @b_2("lastName") val lastName: String? = null,
    @b_2("instagramLink") val instagramLink: String? = null,
    @b_2("gender") val gender: String? = null,
    @b_2("city") val city: String? = null,
    @b_2("profilePictures") val profilePictures: NavigateProfilePictures? = null,
    @b_2("linkdin_url") val linkdinUrl: String? = null,
    @b_2("about") val about: String? = null,
    @b_2("organisation_name") val organisationName: String? = null,
    @b_2("whatsappNumber") val whatsappNumber: String? = null,
    @b_2("dominantColor") val dominantColor: String? = null,
    @b_2("firstName") val firstName: String? = null,
    @b_2("user_id") val userId: String? = null,
    @b_2("_id") val id: String? = null,
    @b_2("designation") val designation: String? = null,
    @b_2("state") val state: String? = null,
    @b_2("twitter_url") val twitterUrl: String? = null
) : Serializable
