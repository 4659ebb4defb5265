package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Each field carries a SerializedName key giving its wire name, so a renamed Kotlin property keeps its
 * mapping and the key must not be altered to match it. Keys are case-sensitive and distinct:
 * "activity_level" and "ActivityLevel" fill two separate properties, and "linkdin_url" and
 * "intrests" must keep their spelling. Every property defaults to null, so an absent key leaves
 * null rather than failing, and callers must null-check. settings has no SerializedName key, so it is matched
 * by its property name alone. The var fields can be changed in place after parsing, while the val
 * fields stay fixed.
 */
data class ProfileSettingResponse(


        @field:SerializedName("lastName")
        var lastName: String? = null,

        @field:SerializedName("country")
        var country: String? = null,

        @field:SerializedName("instagramLink")
        var instagramLink: String? = null,

        @field:SerializedName("gender")
        var gender: String? = null,

        @field:SerializedName("city")
        var city: String? = null,

        @field:SerializedName("profilePictures")
        val profilePictures: ProfilePictures? = null,

        @field:SerializedName("about")
        var about: String? = null,

        @field:SerializedName("linkdin_url")
        var linkdinUrl: String? = null,

        @field:SerializedName("industry")
        var industry: ArrayList<String>? = null,

        @field:SerializedName("whatsappNumber")
        val whatsappNumber: String? = null,

        @field:SerializedName("accessType")
        val accessType: String? = null,

        @field:SerializedName("activity_level")
        val activityLevel: String? = null,

        @field:SerializedName("dominantColor")
        val dominantColor: String? = null,

        @field:SerializedName("ticket_ids")
        val ticketIds: List<String?>? = null,

        @field:SerializedName("cover_image_type")
        var coverImageType: String? = null,

        @field:SerializedName("state")
        var state: String? = null,

        @field:SerializedName("cover_image")
        var coverImage: String? = null,

        @field:SerializedName("twitter_url")
        var twitterUrl: String? = null,

        @field:SerializedName("phone_code")
        val phoneCode: String? = null,

        @field:SerializedName("ActivityLevel")
        val activityLevels: String? = null,

        @field:SerializedName("facebook_url")
        var facebookUrl: String? = null,

        @field:SerializedName("intrests")
        var intrests: ArrayList<String?>? = null,

        @field:SerializedName("website")
        var website: String? = null,

        @field:SerializedName("feedCount")
        val feedCount: String? = null,

        @field:SerializedName("groups")
        val groups: List<String?>? = null,

        @field:SerializedName("organisation_name")
        var organisationName: String? = null,

        @field:SerializedName("is_customfield_available")
        val isCustomfieldAvailable: String? = null,

        @field:SerializedName("firstName")
        var firstName: String? = null,

        @field:SerializedName("phone")
        val phone: String? = null,

        @field:SerializedName("lookingfor")
        var lookingfor: ArrayList<String?>? = null,

        @field:SerializedName("offering")
        var offering: ArrayList<String?>? = null,

        @field:SerializedName("designation")
        var designation: String? = null,

        @field:SerializedName("_id")
        val id: String? = null,

        @field:SerializedName("form_ids")
        val formIds: List<String?>? = null,

        @field:SerializedName("userProfileFields")
        val userProfileFields: List<UserProfileFieldsItem?>? = null,

        val settings: Settings? = null
)
