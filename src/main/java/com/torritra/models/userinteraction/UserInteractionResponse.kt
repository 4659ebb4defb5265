/*
 * Holds one user-interaction JSON response, with each property bound to its key through JsonKey.
 * Paging counts such as currentPage, totalPages and limit are kept as strings, not numbers, so
 * callers must parse them before doing arithmetic.
 */
package com.torritra.models.userinteraction

import json.JsonKey

/**
 * Every one of the sixteen properties defaults to null, so any of them may be left unset.
 * organisationList is the only non-string field.
 */
data class UserInteractionResponse(

	@JsonKey("isOpenUserProfile")
	val isOpenUserProfile: String? = null,

	@JsonKey("status")
	val status: String? = null,

	@JsonKey("notes")
	val notes: String? = null,

	@JsonKey("event_id")
	val event_id: String? = null,

	@JsonKey("localCreatedAt")
	val localCreatedAt: String? = null,

	@JsonKey("previousPage")
    val previousPage: String? = null,

	@JsonKey("currentPage")
    val currentPage: String? = null,

	@JsonKey("nextPage")
    val nextPage: String? = null,

	@JsonKey("totalPages")
    val totalPages: String? = null,

	@JsonKey("totalCount")
    val totalCount: String? = null,

	@JsonKey("limit")
    val limit: String? = null,

	@JsonKey("organisationList")
	val organisationList: List<OrganisationListItem>? = null,

	@JsonKey("join_url")
	val join_url: String? = null,

	@JsonKey("browser_url")
	val browser_url: String? = null,

	@JsonKey("app_url")
	val app_url: String? = null,

	@JsonKey("screenShareAgoraId")
	val screenShareAgoraId: String? = null
)
