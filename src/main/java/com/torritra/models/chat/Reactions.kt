/*
 * Gson maps each reaction tally here; the "_id" key fills Id.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class Reactions (

	@SerializedName("_id") var Id : String,
	@SerializedName("reactionType") var reactionType : Int,
	@SerializedName("count") var count : Int
)
