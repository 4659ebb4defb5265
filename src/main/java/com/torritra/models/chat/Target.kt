package com.torritra.models.chat

import wc.b_2

/**
 Target Model class
 */
data class Target(
    @b_2("firstName") var firstName: String ?= null,
    @b_2("_id") var id: String ?= null,
    @b_2("lastName") var lastName: String ?= null,
    @b_2("profilePictures") var profilePictures: ProfilePictures ?= null
)
