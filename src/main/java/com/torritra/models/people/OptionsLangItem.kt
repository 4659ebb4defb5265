package com.torritra.models.people

import wc.b_2

/**
 * Any field may be null, including nameLang, so check it before reading jsonMember40.
 */
data class OptionsLangItem(

	@b_2("name")
	val name: String? = null,

	@b_2("nameLang")
	val nameLang: NameLang? = null,

	@b_2("id")
	val id: String? = null
) {
	override fun toString(): String {
		return "OptionsLangItem(name=$name, nameLang=$nameLang, id=$id)"
	}
}
