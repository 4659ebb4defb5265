/*
 * Holds live-status chat and notification counts; each stays null when its JSON key is absent.
 */
package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName

data class Count(
    @SerializedName("chatCount")
    val chatCount: Int? = null,

    @SerializedName("notificationCount")
    val notificationCount: Int? = null
)
