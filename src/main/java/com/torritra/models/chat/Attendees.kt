package com.torritra.models.chat

import wc.b_2

/**
 * The JSON key "Id" fills the property _id, and the key "_id" fills the property id. The text
 * fields and userId default to an empty string when a caller leaves them out.
 */
data class Attendees(
    @b_2("Id")
    var _id: String,
    @b_2("_id")
    var id: String,
    @b_2("profilePictures")
    var profilePictures: ProfilePictures,
    @b_2("userName")
    var userName: String = "",
    @b_2("firstName")
    var firstName: String = "",
    @b_2("lastName")
    var lastName: String = "",
    @b_2("groups")
    var groups: List<String>,
    @b_2("organiserId")
    var organiserId: Int,
    @b_2("eventId")
    var eventId: Int,
    @b_2("accessType")
    var accessType: Int,
    @b_2("designation")
    var designation: String = "",
    @b_2("organisationName")
    var organisationName: String = "",
    @b_2("organisation")
    var organisation: String = "",
    @b_2("isBookmark")
    var isBookmark: Boolean,
    @b_2("userType")
    var userType: String = "",
    @b_2("userId")
    var userId: String = ""
) {
    /** The list's total, carried on each row of a session's participants page. */
    @b_2("count")
    var count: Int? = null
}
