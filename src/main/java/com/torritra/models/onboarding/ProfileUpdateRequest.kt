package com.torritra.models.onboarding

import wc.b_2

/**
 * Every property defaults to null, so a caller sets only the fields that one onboarding step
 * changes. The b_2 annotation on each backing field holds the wire key, which is not always the
 * property name: "linkdin_url", "step_number" and "intrests" keep their spelling and snake case
 * there, so renaming a property is safe but changing a key string changes the request.
 */
data class ProfileUpdateRequest(
    @field:b_2("lastName") val lastName: String? = null,
    @field:b_2("instagramLink") val instagramLink: String? = null,
    @field:b_2("gender") val gender: String? = null,
    @field:b_2("city") val city: String? = null,
    @field:b_2("country") val country: String? = null,
    @field:b_2("profilePictures") val profilePictures: ProfilePictures? = null,
    @field:b_2("groupValueArray") val groupValueArray: HashMap<String, ArrayList<GroupValueItem>>? = null,
    @field:b_2("about") val about: String? = null,
    @field:b_2("linkdin_url") val linkdinUrl: String? = null,
    @field:b_2("industry") val industry: ArrayList<String>? = null,
    @field:b_2("step_number") val stepNumber: String? = null,
    @field:b_2("cover_image_type") val coverImageType: String? = null,
    @field:b_2("state") val state: String? = null,
    @field:b_2("cover_image") val coverImage: String? = null,
    @field:b_2("twitter_url") val twitterUrl: String? = null,
    @field:b_2("phone_code") val phoneCode: String? = null,
    @field:b_2("facebook_url") val facebookUrl: String? = null,
    @field:b_2("intrests") val intrests: List<Any>? = null,
    @field:b_2("website") val website: String? = null,
    @field:b_2("organisation_name") val organisationName: String? = null,
    @field:b_2("firstName") val firstName: String? = null,
    @field:b_2("isBoardingComplete") val isBoardingComplete: Boolean? = null,
    @field:b_2("phone") val phone: String? = null,
    @field:b_2("lookingfor") val lookingfor: ArrayList<String>? = null,
    @field:b_2("offering") val offering: ArrayList<String>? = null,
    @field:b_2("designation") val designation: String? = null,
    @field:b_2("userProfileFields") val userProfileFields: HashMap<String, Any>? = null
)
