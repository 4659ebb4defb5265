package com.torritra.models.chat

import wc.b_2

/**
 * Every property is non-null with no default, so each instance needs all three values. The "_id"
 * key maps to the property Id.
 */
data class Reactions (

	@b_2("_id") var Id : String,
	@b_2("reactionType") var reactionType : Int,
	@b_2("count") var count : Int
)
