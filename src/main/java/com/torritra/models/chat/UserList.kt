package com.torritra.models.chat

import wc.b_2

/**
 * Entry pairing an id with a User
 */
data class UserList(
    @b_2("_id") var id : String,
    @b_2("user") var user : User
)
