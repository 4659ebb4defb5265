package com.torritra.models.weldetec

import wc.b_2

/**
 * id has no key annotation and is mutable, so it is set in code rather than read from the
 * response.
 */
data class ExhibitorAnalyticsActiveUserResponse(

	var id: Int? = null,

	@b_2("totalUsers")
	val totalUsers: Int? = null,

	@b_2("topUsers")
	val topUsers: List<TopUsersItem>? = null
)
