/*
 * Holds one attendee row parsed by Gson, with each property bound to its JSON key by
 * SerializedName. Rows arrive in AttendeeResponse's attendees list or its data list, and
 * Serializable lets a whole row be passed along.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The keys are crossed: the property _id reads JSON key "Id", and the property id reads "_id".
 * Java serialization of a row succeeds only if its ProfilePictures value is serializable too.
 */
data class Attendees(
    @SerializedName("Id")
    var _id: String,
    @SerializedName("_id")
    var id: String,
    @SerializedName("profilePictures")
    var profilePictures: ProfilePictures,
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("lastName")
    var lastName: String = "",
    @SerializedName("groups")
    var groups: List<String>,
    @SerializedName("organiserId")
    var organiserId: Int,
    @SerializedName("eventId")
    var eventId: Int,
    @SerializedName("accessType")
    var accessType: Int,
    @SerializedName("designation")
    var designation: String = "",
    @SerializedName("organisationName")
    var organisationName: String = "",
    @SerializedName("organisation")
    var organisation: String = "",
    @SerializedName("isBookmark")
    var isBookmark: Boolean,
    @SerializedName("userType")
    var userType: String = "",
    @SerializedName("userId")
    var userId: String = ""
) : Serializable {
    /** The list's total, carried on each row of a session's participants page. */
    @SerializedName("count")
    var count: Int? = null
}
