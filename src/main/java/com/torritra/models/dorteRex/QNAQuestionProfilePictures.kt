package com.torritra.models.dorteRex

import wc.b_2

/**
 * The defaults are empty strings rather than null, but a null sent in the payload still yields
 * null.
 */
data class QNAQuestionProfilePictures(
    @b_2("thumb")
    var thumb: String? = "",
    @b_2("orignal")
    var orignal: String? = ""
)
