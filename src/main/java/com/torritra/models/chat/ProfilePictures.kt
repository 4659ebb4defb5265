package com.torritra.models.chat

import java.io.Serializable
import wc.b_2

/**
 * Key and property keep the spelling "orignal"; renaming the key changes the mapping.
 */
data class ProfilePictures(

    @b_2("orignal")
    var orignal: String,

    @b_2("thumb")
    var thumb: String

): Serializable
