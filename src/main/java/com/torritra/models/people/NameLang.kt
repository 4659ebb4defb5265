/*
 * Maps the JSON key "40" to the nullable string jsonMember40 through SerializedName.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class NameLang(

	@SerializedName("40")
	val jsonMember40: String? = null
) {
	override fun toString(): String {
		return "NameLang(jsonMember40=$jsonMember40)"
	}
}
