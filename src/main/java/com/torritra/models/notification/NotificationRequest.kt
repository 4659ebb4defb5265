/*
 * Carries limit and currentPage values plus userNotCount and orgNotCount, all mutable and
 * nullable, which Gson maps under identical key names.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

@Suppress("JsonStandardCompat")
data class NotificationRequest(

        @field:SerializedName("userNotCount")
        var userNotCount: Int? = null,

        @field:SerializedName("limit")
        var limit: Int? = null,

        @field:SerializedName("currentPage")
        var currentPage: Int? = null,

        @field:SerializedName("orgNotCount")
        var orgNotCount: Int? = null
)
