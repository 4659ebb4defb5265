package com.torritra.models.session

import java.io.Serializable
import wc.b_2

/**
 * The annotation keys use snake_case except isBookmark, which is camelCase. Every field is
 * nullable with a null default, so missing keys never fail.
 */
data class ExhibitorsItem(

	@field:b_2("profile_img")
	val profileImg: String? = null,

	@field:b_2("exhibitor_id")
	val exhibitorId: Int? = null,

	@field:b_2("organiser_id")
	val organiserId: Int? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("ase_id")
	val aseId: Int? = null,

	@field:b_2("agenda_id")
	val agendaId: Int? = null,

	@field:b_2("isBookmark")
	val isBookmark: Boolean? = null
) : Serializable
