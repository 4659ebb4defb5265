/*
 * Describes one selectable filter entry for Gson; the id is read from agenda_track_id, speaker_id
 * or id, and fields without an annotation use their property names as JSON keys.
 */
package com.torritra.filter.models

import com.google.gson.annotations.SerializedName

data class FilterMeta(
    var sNo: Int,
    @SerializedName(value = "agenda_track_id", alternate = ["speaker_id", "id"])
    var id: Int?,
    @SerializedName(value = "name")
    var name: String?,
    @SerializedName(value = "profile_img")
    var image: String?,
    var eventId: String? = "-1",
    var section: String? = "-1",
    var module: String? = "-1",
    var isSelected:Boolean? = false
)
