package com.torritra.models.login

import wc.b_2

/**
 * Both fields are nullable and default to null when a key is absent.
 */
data class ProfilePictures(
    @b_2("thumb")
    var thumb : String? = null,
    @b_2("orignal")
    var orignal  : String? = null
)
