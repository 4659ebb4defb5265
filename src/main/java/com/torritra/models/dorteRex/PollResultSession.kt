/*
 * Maps one poll result entry, with its id read from the JSON key _id and an integer value.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class PollResultSession(
        @SerializedName("_id")
        var id: String,

        @SerializedName("value")
        var value: Int
)
