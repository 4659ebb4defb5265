package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A speaker of a session as the session detail lists it. */
data class SpeakersItemDetail(
    @SerializedName("profile_img") val profileImg: String? = null,
    @SerializedName("short_description") val shortDesc: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("organiser_id") val organiserId: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("agenda_id") val agendaId: String? = null,
    @SerializedName("isBookmark") val isBookmark: String? = null,
    @SerializedName("profileImg") val profileImgMySch: String? = null
) : Serializable
