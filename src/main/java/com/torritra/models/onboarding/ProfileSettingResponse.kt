package com.torritra.models.onboarding

import wc.b_2

/**
 * Each field carries a b_2 key giving its wire name, so a renamed Kotlin property keeps its
 * mapping and the key must not be altered to match it. Keys are case-sensitive and distinct:
 * "activity_level" and "ActivityLevel" fill two separate properties, and "linkdin_url" and
 * "intrests" must keep their spelling. Every property defaults to null, so an absent key leaves
 * null rather than failing, and callers must null-check. settings has no b_2 key, so it is matched
 * by its property name alone. The var fields can be changed in place after parsing, while the val
 * fields stay fixed.
 */
data class ProfileSettingResponse(


        @field:b_2("lastName")
        var lastName: String? = null,

        @field:b_2("country")
        var country: String? = null,

        @field:b_2("instagramLink")
        var instagramLink: String? = null,

        @field:b_2("gender")
        var gender: String? = null,

        @field:b_2("city")
        var city: String? = null,

        @field:b_2("profilePictures")
        val profilePictures: ProfilePictures? = null,

        @field:b_2("about")
        var about: String? = null,

        @field:b_2("linkdin_url")
        var linkdinUrl: String? = null,

        @field:b_2("industry")
        var industry: ArrayList<String>? = null,

        @field:b_2("whatsappNumber")
        val whatsappNumber: String? = null,

        @field:b_2("accessType")
        val accessType: String? = null,

        @field:b_2("activity_level")
        val activityLevel: String? = null,

        @field:b_2("dominantColor")
        val dominantColor: String? = null,

        @field:b_2("ticket_ids")
        val ticketIds: List<String?>? = null,

        @field:b_2("cover_image_type")
        var coverImageType: String? = null,

        @field:b_2("state")
        var state: String? = null,

        @field:b_2("cover_image")
        var coverImage: String? = null,

        @field:b_2("twitter_url")
        var twitterUrl: String? = null,

        @field:b_2("phone_code")
        val phoneCode: String? = null,

        @field:b_2("ActivityLevel")
        val activityLevels: String? = null,

        @field:b_2("facebook_url")
        var facebookUrl: String? = null,

        @field:b_2("intrests")
        var intrests: ArrayList<String?>? = null,

        @field:b_2("website")
        var website: String? = null,

        @field:b_2("feedCount")
        val feedCount: String? = null,

        @field:b_2("groups")
        val groups: List<String?>? = null,

        @field:b_2("organisation_name")
        var organisationName: String? = null,

        @field:b_2("is_customfield_available")
        val isCustomfieldAvailable: String? = null,

        @field:b_2("firstName")
        var firstName: String? = null,

        @field:b_2("phone")
        val phone: String? = null,

        @field:b_2("lookingfor")
        var lookingfor: ArrayList<String?>? = null,

        @field:b_2("offering")
        var offering: ArrayList<String?>? = null,

        @field:b_2("designation")
        var designation: String? = null,

        @field:b_2("_id")
        val id: String? = null,

        @field:b_2("form_ids")
        val formIds: List<String?>? = null,

        @field:b_2("userProfileFields")
        val userProfileFields: List<UserProfileFieldsItem?>? = null,

        val settings: Settings? = null
)
