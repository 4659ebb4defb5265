package com.torritra.models.session

import wc.b_2

/**
 * Same shape and keys as ProfilePictures, including the "orignal" spelling.
 */
data class ProfilePicturesDetail(
    @b_2("thumb")
    val thumb: String? = null,
    @b_2("orignal")
    val orignal: String? = null)
