package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Entry pairing an id with a User
 */
data class UserList(
    @SerializedName("_id") var id : String,
    @SerializedName("user") var user : User
)
