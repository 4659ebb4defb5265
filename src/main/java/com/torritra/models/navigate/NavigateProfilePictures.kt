package com.torritra.models.navigate

import wc.b_2
import java.io.Serializable

/**
 * The key "orignal" is spelled as the payload spells it; correcting it would stop the value from
 * being read.
 */
data class NavigateProfilePictures(
    @b_2("thumb") val thumb: String? = null,
    @b_2("orignal") val orignal: String? = null
): Serializable
