/*
 * Wraps the JSON list array of Language entries, which may be absent.
 */
package com.torritra.models.onboarding

import json.JsonKey

data class Languages(
	@JsonKey("list")
	val languageList: ArrayList<Language>? = null
)
