package com.torritra.models.roomresponse

import java.io.Serializable

import wc.b_2

/**
 * The key "orignal" is spelled as the payload sends it; renaming it breaks the mapping.
 */
data class ProfilePictures(
    @field:b_2("thumb")
    val thumb: String? = null,
    @field:b_2("orignal")
    val orignal: String? = null
):Serializable
