package com.torritra.session.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One filter section of the agenda (TRACKS, SPEAKERS, TAGS, TIME_SLOTS, PAST_SESSION…): whether it
 * is shown and the label it is shown under.
 */
data class FilterType(
    @JsonKey("name") var name: String? = null,
    @JsonKey("isShow") var isShow: Boolean? = null,
    @JsonKey("meta") var meta: Meta? = null
) {
    /** The section's label; alternative_label replaces it while a time slot is picked. */
    data class Meta(
        @JsonKey("label") var label: String? = null,
        @JsonKey("alternative_label") var alternative_label: String? = null
    )
}
