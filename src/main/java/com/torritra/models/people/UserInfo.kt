/*
 * Holds one user's profile as a single immutable-by-default record, with every property tagged by
 * the JSON key it pairs with and defaulting to null, so a record can be built from any subset of
 * the keys.
 */
package com.torritra.models.people

import json.JsonKey

/**
 * Most JSON keys match their property names, but "_id" pairs with id and "ActivityLevel" with
 * activityLevel, so renaming a property does not change its key. The opt-out and custom-field
 * flags are stored as strings, while isBookmark is a nullable Boolean. isBookmark is the only var
 * and can change after construction. Because it takes part in the data-class equals and hashCode,
 * changing it alters how the record compares.
 */
data class UserInfo(

    @JsonKey("lastName")
    val lastName: String? = null,

    @JsonKey("country")
    val country: String? = null,

    @JsonKey("instagramLink")
    val instagramLink: String? = null,

    @JsonKey("gender")
    val gender: String? = null,

    @JsonKey("city")
    val city: String? = null,

    @JsonKey("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @JsonKey("about")
    val about: String? = null,

    @JsonKey("industry")
    val industry: ArrayList<String?>? = null,

    @JsonKey("whatsappNumber")
    val whatsappNumber: String? = null,

    @JsonKey("accessType")
    val accessType: String? = null,

    @JsonKey("linkedinLink")
    val linkedinLink: String? = null,

    @JsonKey("isOptOutMeeting")
    val isOptOutMeeting: String? = null,

    @JsonKey("coverImage")
    val coverImage: String? = null,

    @JsonKey("state")
    val state: String? = null,

    @JsonKey("ActivityLevel")
    val activityLevel: String? = null,

    @JsonKey("intrests")
    val intrests: List<String?>? = null,

    @JsonKey("website")
    val website: String? = null,

    @JsonKey("groups")
    val groups: List<String?>? = null,

    @JsonKey("isOptOutChat")
    val isOptOutChat: String? = null,

    @JsonKey("isCustomfieldAvailable")
    val isCustomfieldAvailable: String? = null,

    @JsonKey("userId")
    val userId: String? = null,

    @JsonKey("facebookLink")
    val facebookLink: String? = null,

    @JsonKey("firstName")
    val firstName: String? = null,

    @JsonKey("organisationName")
    val organisationName: String? = null,

    @JsonKey("lookingfor")
    val lookingfor: ArrayList<String?>? = null,

    @JsonKey("offering")
    val offering: ArrayList<String?>? = null,

    @JsonKey("twitterLink")
    val twitterLink: String? = null,

    @JsonKey("designation")
    val designation: String? = null,

    @JsonKey("_id")
    val id: String? = null,

    @JsonKey("coverImageType")
    val coverImageType: String? = null,

    @JsonKey("userProfileFields")
    val userProfileFields: List<UserProfileFieldsItem?>? = null,

    @JsonKey("isBookmark")
    var isBookmark: Boolean? = null
)
