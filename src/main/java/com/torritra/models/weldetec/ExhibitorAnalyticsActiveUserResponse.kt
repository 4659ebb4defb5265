/*
 * Gson model for an active-user response: a total user count plus a nullable list of TopUsersItem
 * entries.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName, so Gson matches it by the field name id; unlike the other fields it is
 * a var.
 */
data class ExhibitorAnalyticsActiveUserResponse(

	var id: Int? = null,

	@SerializedName("totalUsers")
	val totalUsers: Int? = null,

	@SerializedName("topUsers")
	val topUsers: List<TopUsersItem>? = null
)
