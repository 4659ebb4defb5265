package com.torritra.models.meeting

import wc.b_2
import java.io.Serializable

/**
 * Both flags are nullable, so an absent key stays null rather than reading as false.
 */
data class CheckLocationResponse(
    @b_2("isLocAvailable")
    val isLocAvailable: Boolean? = null,
    @b_2("isMeetAllowWithoutLoc")
    val isMeetAllowWithoutLoc: Boolean? = null
): Serializable
