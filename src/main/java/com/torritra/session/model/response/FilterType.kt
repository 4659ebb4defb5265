package com.torritra.session.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One filter section of the agenda (TRACKS, SPEAKERS, TAGS, TIME_SLOTS, PAST_SESSION) and whether it is offered. */
data class FilterType(
    @SerializedName("name") val name: String? = null,
    @SerializedName("isShow") val isShow: Boolean? = null,
    @SerializedName("meta") val meta: Meta? = null
) : Serializable {
    /** How the section is titled. */
    data class Meta(
        @SerializedName("label") val label: String? = null,
        @SerializedName("alternative_label") var alternative_label: String? = null
    ) : Serializable
}
