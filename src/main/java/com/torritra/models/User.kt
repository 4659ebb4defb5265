package com.torritra.models

import wc.b_2

/**
 * All fields are nullable; a null isOtpLogin is distinct from false.
 */
data class User(
    @field:b_2("email")
    var email: String? = null,

    @field:b_2("mode")
    var mode: String? = null,

    @field:b_2("password")
    var password: String? = null,

    @field:b_2("is_otp_login")
    var isOtpLogin: Boolean? = null
)
