package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 User Model class
 */
data class User(
    @SerializedName("_id") var id : String,
    @SerializedName("profilePictures") var profilePictures: ProfilePictures,
    @SerializedName("user_name") var userName : String,
    @SerializedName("firstName") var firstName : String,
    @SerializedName("lastName") var lastName : String,
    @SerializedName("designation") var designation : String,
    @SerializedName("organisation_name") var organisationName : String
)
