/*
 * Describes one member record as a data class that implements Serializable, with each property
 * bound to a JSON key by @JsonKey.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import json.JsonKey

/**
 * Every field defaults to null. The key names mix styles: organisation_name and organiser_id use
 * underscores, and the separate keys _id and Id fill id and ids. Only userId, userName and
 * isBookmark are var, so only these can change after construction.
 */
data class MembersItem(
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("profilePictures") val profilePictures: ProfilePicturesTeamMember? = null,
    @JsonKey("groups") val groups: List<String?>? = null,
    @JsonKey("isOnline") val isOnline: Boolean? = null,
    @JsonKey("organisation_name") val organisationName: String? = null,
    @JsonKey("userId") var userId: String? = null,
    @JsonKey("userName") var userName: String? = null,
    @JsonKey("accessType") val accessType: Int? = null,
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("organiser_id") val organiserId: Int? = null,
    @JsonKey("_id") val id: String? = null,
    @JsonKey("Id") val ids: String? = null,
    @JsonKey("designation") val designation: String? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("isBookmark") var isBookmark: Boolean? = null
) : Serializable
