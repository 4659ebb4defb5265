/*
 * Holds one speaker entry read from JSON by Gson; it implements Serializable so the whole record
 * can go through Java object serialization.
 */
package com.torritra.models.session

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The keys "profile_img" and "profileImg" fill separate properties, so read both. Each property
 * defaults to null, so a key missing from the JSON leaves that property null.
 */
data class SpeakersItem(

    @SerializedName("profile_img") val profileImg: String? = null,

    @SerializedName("short_description") val shortDescription: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("organiser_id") val organiserId: String? = null,

    @SerializedName("id") val id: String? = null,

    @SerializedName("agenda_id") val agendaId: String? = null,

    @SerializedName("isBookmark") val isBookmark: String? = null,

    @SerializedName("dominantColor") val dominantColor: Any? = null,

    @SerializedName("profileImg") val profileImgMySch: String? = null

) : Serializable
