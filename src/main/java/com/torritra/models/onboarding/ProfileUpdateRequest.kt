package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller sets only the fields that one onboarding step
 * changes. The SerializedName annotation on each backing field holds the wire key, which is not always the
 * property name: "linkdin_url", "step_number" and "intrests" keep their spelling and snake case
 * there, so renaming a property is safe but changing a key string changes the request.
 */
data class ProfileUpdateRequest(
    @field:SerializedName("lastName") val lastName: String? = null,
    @field:SerializedName("instagramLink") val instagramLink: String? = null,
    @field:SerializedName("gender") val gender: String? = null,
    @field:SerializedName("city") val city: String? = null,
    @field:SerializedName("country") val country: String? = null,
    @field:SerializedName("profilePictures") val profilePictures: ProfilePictures? = null,
    @field:SerializedName("groupValueArray") val groupValueArray: HashMap<String, ArrayList<GroupValueItem>>? = null,
    @field:SerializedName("about") val about: String? = null,
    @field:SerializedName("linkdin_url") val linkdinUrl: String? = null,
    @field:SerializedName("industry") val industry: ArrayList<String>? = null,
    @field:SerializedName("step_number") val stepNumber: String? = null,
    @field:SerializedName("cover_image_type") val coverImageType: String? = null,
    @field:SerializedName("state") val state: String? = null,
    @field:SerializedName("cover_image") val coverImage: String? = null,
    @field:SerializedName("twitter_url") val twitterUrl: String? = null,
    @field:SerializedName("phone_code") val phoneCode: String? = null,
    @field:SerializedName("facebook_url") val facebookUrl: String? = null,
    @field:SerializedName("intrests") val intrests: List<Any>? = null,
    @field:SerializedName("website") val website: String? = null,
    @field:SerializedName("organisation_name") val organisationName: String? = null,
    @field:SerializedName("firstName") val firstName: String? = null,
    @field:SerializedName("isBoardingComplete") val isBoardingComplete: Boolean? = null,
    @field:SerializedName("phone") val phone: String? = null,
    @field:SerializedName("lookingfor") val lookingfor: ArrayList<String>? = null,
    @field:SerializedName("offering") val offering: ArrayList<String>? = null,
    @field:SerializedName("designation") val designation: String? = null,
    @field:SerializedName("userProfileFields") val userProfileFields: HashMap<String, Any>? = null
)
