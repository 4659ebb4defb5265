package com.torritra.models.mysession

import wc.b_2

/**
 * Every field is nullable. isBookmark is held as a String, not a Boolean, and dominantColor as
 * Any, so callers must check its type before use.
 */
data class SpeakersItem(
    @field:b_2("profile_img")
    val profileImg: String? = null,
    @field:b_2("short_description")
    val shortDescription: String? = null,
    @field:b_2("name")
    val name: String? = null,
    @field:b_2("organiser_id")
    val organiserId: String? = null,
    @field:b_2("id")
    val id: String? = null,
    @field:b_2("agenda_id")
    val agendaId: String? = null,
    @field:b_2("isBookmark")
    val isBookmark: String? = null,
    @field:b_2("dominantColor")
    val dominantColor: Any? = null,
)
