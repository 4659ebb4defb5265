package com.torritra.models.chat

import wc.b_2

/**
 User Model class
 */
data class User(
    @b_2("_id") var id : String,
    @b_2("profilePictures") var profilePictures: ProfilePictures,
    @b_2("user_name") var userName : String,
    @b_2("firstName") var firstName : String,
    @b_2("lastName") var lastName : String,
    @b_2("designation") var designation : String,
    @b_2("organisation_name") var organisationName : String
)
