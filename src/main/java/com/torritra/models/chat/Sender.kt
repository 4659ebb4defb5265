/*
 * Gson model of a message sender; "_id" fills id and "user_id" fills userId, all nullable,
 * defaulting to null.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class Sender (

	@SerializedName("_id") var id : String? = null,
	@SerializedName("profilePictures") var profilePictures : ProfilePictures? = null,
	@SerializedName("user_id") var userId : String? = null,
	@SerializedName("firstName") var firstName : String? = null,
	@SerializedName("lastName") var lastName : String? = null
)
