/*
 * Gson-mapped login credentials; fields left null are dropped when Gson serializes, unless
 * serializeNulls is enabled.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

data class User(
    @field:SerializedName("email")
    var email: String? = null,

    @field:SerializedName("mode")
    var mode: String? = null,

    @field:SerializedName("password")
    var password: String? = null,

    @field:SerializedName("is_otp_login")
    var isOtpLogin: Boolean? = null
)
