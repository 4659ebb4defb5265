/*
 * Holds one option with a name, an id and a nested NameLang, all nullable and read by Gson.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class OptionsLangItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("nameLang")
	val nameLang: NameLang? = null,

	@SerializedName("id")
	val id: String? = null
) {
	override fun toString(): String {
		return "OptionsLangItem(name=$name, nameLang=$nameLang, id=$id)"
	}
}
