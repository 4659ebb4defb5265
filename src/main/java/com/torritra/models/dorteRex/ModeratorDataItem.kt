package com.torritra.models.dorteRex

import wc.b_2

/**
 * Keys mix camelCase and snake_case ("user_id", "organisation_name"), so each annotation must keep
 * the exact wire name, not the property name.
 */
data class ModeratorDataItem(
    @b_2("firstName")
    val firstName: String?=null,
    @b_2("lastName")
    val lastName: String?=null,
    @b_2("user_id")
    val userId: String?=null,
    @b_2("profilePictures")
    val profilePictures: ExhibitorDetailProfilePicture?=null,
    @b_2("_id")
    val id: String?=null,
    @b_2("designation")
    val designation: String?=null,
    @b_2("organisation_name")
    val organisationName: String?=null
)
