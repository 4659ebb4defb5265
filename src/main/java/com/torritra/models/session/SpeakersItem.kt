package com.torritra.models.session

import java.io.Serializable
import wc.b_2

/**
 * Every field defaults to null; "profile_img" and "profileImg" are distinct keys kept in separate
 * properties.
 */
data class SpeakersItem(

    @b_2("profile_img") val profileImg: String? = null,

    @b_2("short_description") val shortDescription: String? = null,

    @b_2("name") val name: String? = null,

    @b_2("organiser_id") val organiserId: String? = null,

    @b_2("id") val id: String? = null,

    @b_2("agenda_id") val agendaId: String? = null,

    @b_2("isBookmark") val isBookmark: String? = null,

    @b_2("dominantColor") val dominantColor: Any? = null,

    @b_2("profileImg") val profileImgMySch: String? = null

) : Serializable
