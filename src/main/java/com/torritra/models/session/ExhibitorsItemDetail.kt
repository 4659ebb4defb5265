package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/** A booth of a session as the session detail lists it. */
data class ExhibitorsItemDetail(
    @field:b_2("profile_img") val profileImg: String? = null,
    @field:b_2("exhibitor_id") val exhibitorId: Int? = null,
    @field:b_2("organiser_id") val organiserId: Int? = null,
    @field:b_2("name") val name: String? = null,
    @field:b_2("id") val id: Int? = null,
    @field:b_2("ase_id") val aseId: Int? = null,
    @field:b_2("agenda_id") val agendaId: Int? = null,
    @field:b_2("isBookmark") val isBookmark: Boolean? = null,
    @field:b_2("boothSize") val boothSize: String? = null
) : Serializable
