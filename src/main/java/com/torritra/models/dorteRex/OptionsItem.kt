package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only a title; all other option fields are ignored when parsed.
 */
data class OptionsItem(
    @b_2("title")
    var title: String? = null
)
