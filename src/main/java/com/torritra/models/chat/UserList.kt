package com.torritra.models.chat

import com.google.gson.annotations.SerializedName as b_2

/**
 * Entry pairing an id with a User
 */
data class UserList(
    @b_2("_id") var id : String,
    @b_2("user") var user : User
)
