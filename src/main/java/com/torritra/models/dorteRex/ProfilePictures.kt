package com.torritra.models.dorteRex

import java.io.Serializable
import wc.b_2

/**
 * The key "orignal" is spelled as given and must match the payload; correcting the spelling would
 * stop the field being filled.
 */
data class ProfilePictures(
    @b_2("thumb")
    var thumb: String? = null,

    @b_2("orignal")
    var orignal: String? = null

) : Serializable
