package com.torritra.models.chat

import wc.b_2

/**
 * All fields are nullable with null defaults. Property names differ from their keys: Id for "_id",
 * userId for "user_id".
 */
data class Sender (

	@b_2("_id") var id : String? = null,
	@b_2("profilePictures") var profilePictures : ProfilePictures? = null,
	@b_2("user_id") var userId : String? = null,
	@b_2("firstName") var firstName : String? = null,
	@b_2("lastName") var lastName : String? = null
)
