/*
 * Holds one person's hover details (names, ids, pictures, designation, organisation), each
 * property tagged with its JSON key.
 */
package com.torritra.models.tagging

import json.JsonKey

/**
 * Each property is nullable and defaults to null; id uses key "Id", capitalised unlike the others.
 */
data class EntityHoverPeopleResponse(
    @JsonKey("Id")
    var id: String? = null,

    @JsonKey("name")
    var name: String? = null,

    @JsonKey("userName")
    var userName: String? = null,

    @JsonKey("userId")
    var userId: String? = null,

    @JsonKey("profilePictures")
    var profilePictures: ProfilePictures? = null,

    @JsonKey("designation")
    var designation: String? = null,

    @JsonKey("organisationName")
    var organisationName: String? = null,

    @JsonKey("subContext")
    var subContext: String? = null,

    @JsonKey("speakerId")
    var speakerId: Int? = null
)
