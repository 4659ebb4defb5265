package com.torritra.myschedule.model.response

import java.io.Serializable
import wc.b_2

/**
 * The key "orignal" is used exactly as spelled, so renaming the field leaves the key unchanged.
 * Both URLs may be null.
 */
data class ProfilePictures(
    @b_2("thumb")
    val thumb: String? = null,
    @b_2("orignal")
    val orignal: String? = null
) : Serializable
