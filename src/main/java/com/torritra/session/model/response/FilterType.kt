package com.torritra.session.model.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/** One filter section of the agenda (TRACKS, SPEAKERS, TAGS, TIME_SLOTS, PAST_SESSION) and whether it is offered. */
data class FilterType(
    @b_2("name") val name: String? = null,
    @b_2("isShow") val isShow: Boolean? = null,
    @b_2("meta") val meta: Meta? = null
) : Serializable {
    /** How the section is titled. */
    data class Meta(
        @b_2("label") val label: String? = null,
        @b_2("alternative_label") var alternative_label: String? = null
    ) : Serializable
}
