package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 Target Model class
 */
data class Target(
    @SerializedName("firstName") var firstName: String ?= null,
    @SerializedName("_id") var id: String ?= null,
    @SerializedName("lastName") var lastName: String ?= null,
    @SerializedName("profilePictures") var profilePictures: ProfilePictures ?= null
)
