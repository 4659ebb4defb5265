/*
 * Maps one exhibitor JSON object onto nullable fields by their Gson SerializedName keys, with
 * absent keys left null; as Serializable, instances can go through Java serialization.
 */
package com.torritra.models.session

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Snake-case JSON keys map to camelCase properties, while isBookmark keeps its key as written.
 */
data class ExhibitorsItem(

	@field:SerializedName("profile_img")
	val profileImg: String? = null,

	@field:SerializedName("exhibitor_id")
	val exhibitorId: Int? = null,

	@field:SerializedName("organiser_id")
	val organiserId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("ase_id")
	val aseId: Int? = null,

	@field:SerializedName("agenda_id")
	val agendaId: Int? = null,

	@field:SerializedName("isBookmark")
	val isBookmark: Boolean? = null
) : Serializable
