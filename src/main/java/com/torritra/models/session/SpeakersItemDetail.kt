package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/** A speaker of a session as the session detail lists it. */
data class SpeakersItemDetail(
    @b_2("profile_img") val profileImg: String? = null,
    @b_2("short_description") val shortDesc: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("organiser_id") val organiserId: String? = null,
    @b_2("id") val id: String? = null,
    @b_2("agenda_id") val agendaId: String? = null,
    @b_2("isBookmark") val isBookmark: String? = null,
    @b_2("profileImg") val profileImgMySch: String? = null
) : Serializable
