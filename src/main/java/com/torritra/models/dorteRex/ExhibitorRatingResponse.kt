package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Gson leaves absent keys null rather than failing.
 */
data class ExhibitorRatingResponse @JvmOverloads constructor(
    val id: Int? = null,
    @SerializedName("rating")
    val rating: Int? = null,
    /** The attendee a scanned code named (lead-status updates). */
    @SerializedName("userId")
    val userId: String? = null
)
