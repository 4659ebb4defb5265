/*
 * Gson-mapped speaker record whose JSON keys match the property names one to one, with every field
 * nullable and defaulting to null. isBookmark is the only var, so bookmark state can change on an
 * existing item without copying it, though that also changes its equals and hashCode.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class SpeakersItem(

	@SerializedName("dominantColor")
	val dominantColor: String? = null,

	@SerializedName("organiserId")
	val organiserId: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("speakerId")
	val speakerId: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("shortDescription")
	val shortDescription: String? = null,

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("agendaId")
	val agendaId: String? = null,

	@SerializedName("isBookmark")
	var isBookmark: Boolean? = null
) {
	/** The reception's speaker rows read the short description under this name. */
	val shortDesc: String? get() = shortDescription
}
