/*
 * Maps an object holding only a mutable, nullable title through Gson.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class OptionsItem(
    @SerializedName("title")
    var title: String? = null
)
