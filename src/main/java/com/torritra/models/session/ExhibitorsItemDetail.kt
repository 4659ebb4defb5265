package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A booth of a session as the session detail lists it. */
data class ExhibitorsItemDetail(
    @field:SerializedName("profile_img") val profileImg: String? = null,
    @field:SerializedName("exhibitor_id") val exhibitorId: Int? = null,
    @field:SerializedName("organiser_id") val organiserId: Int? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("ase_id") val aseId: Int? = null,
    @field:SerializedName("agenda_id") val agendaId: Int? = null,
    @field:SerializedName("isBookmark") val isBookmark: Boolean? = null,
    @field:SerializedName("boothSize") val boothSize: String? = null
) : Serializable
