/*
 * Gson-mapped speaker entry; every field is nullable and defaults to null.
 */
package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName

data class SpeakersItem(
    @field:SerializedName("profile_img")
    val profileImg: String? = null,
    @field:SerializedName("short_description")
    val shortDescription: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("organiser_id")
    val organiserId: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("agenda_id")
    val agendaId: String? = null,
    @field:SerializedName("isBookmark")
    val isBookmark: String? = null,
    @field:SerializedName("dominantColor")
    val dominantColor: Any? = null,
)
