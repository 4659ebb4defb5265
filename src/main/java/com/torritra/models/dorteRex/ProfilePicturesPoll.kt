package com.torritra.models.dorteRex

import wc.b_2

/**
 * This class does not implement Serializable, unlike ProfilePictures, so it cannot be put in a
 * bundle as a Serializable.
 */
data class ProfilePicturesPoll(
    @b_2("thumb")
    val thumb: String? = null,
    @b_2("orignal")
    val orignal: String? = null

)
