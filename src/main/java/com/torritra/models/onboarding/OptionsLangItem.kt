/*
 * Identifies an option by id and name, with nameLang holding string-to-string name entries.
 */
package com.torritra.models.onboarding

import json.JsonKey

data class OptionsLangItem(

	@JsonKey("name")
	val name: String? = null,

	@JsonKey("nameLang")
	val nameLang: HashMap<String, String>? = null,

	@JsonKey("id")
	val id: String? = null
)
