/*
 * A user profile record whose properties are all nullable and default to null, so any field may be
 * missing; it implements java.io.Serializable.
 */
package com.torritra.models.feeds

import java.io.Serializable

import json.JsonKey

/**
 * Some JSON keys differ from the property names: user_name maps to userName, _id to id, and
 * organisation_name to organisationName.
 */
data class UserResponseVo(
        @JsonKey("country")
        val country: String? = null,
        @JsonKey("intrests")
        val intrests: List<Any?>? = null,
        @JsonKey("firstName")
        val firstName: String? = null,
        @JsonKey("lastName")
        val lastName: String? = null,
        @JsonKey("city")
        val city: String? = null,
        @JsonKey("profilePictures")
        val profilePictures: ProfilePictures? = null,
        @JsonKey("user_name")
        val userName: String? = null,
        @JsonKey("_id")
        val id: String? = null,
        @JsonKey("designation")
        val designation: String? = null,
        @JsonKey("state")
        val state: String? = null,
        @JsonKey("organisation_name")
        val organisationName: String? = null
) : Serializable
