/*
 * Serializable reply carrying two nullable location flags; either stays null when the JSON omits
 * its key.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckLocationResponse(
    @SerializedName("isLocAvailable")
    val isLocAvailable: Boolean? = null,
    @SerializedName("isMeetAllowWithoutLoc")
    val isMeetAllowWithoutLoc: Boolean? = null
): Serializable
