/*
 * Holds a user's ids, name, access type, groups and pictures, all nullable.
 */
package com.torritra.models.tagging

data class User(
    var _id: String?,
    var accessType: Int?,
    var groups: List<String>?,
    var profilePictures: ProfilePicturesX?,
    var userId: String?,
    var userName: String?
)
