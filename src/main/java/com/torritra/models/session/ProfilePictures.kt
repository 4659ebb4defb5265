package com.torritra.models.session

import wc.b_2

/**
 * The "orignal" spelling in both key and property matches the payload key.
 */
data class ProfilePictures(
    @b_2("thumb")
    val thumb: String? = null,
    @b_2("orignal")
    val orignal: String? = null)
