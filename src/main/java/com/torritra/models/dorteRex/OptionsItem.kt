package com.torritra.models.dorteRex

import wc.b_2

/**
 * Holds only a title; all other option fields are ignored when parsed.
 */
data class OptionsItem(
    @b_2("title")
    var title: String? = null
)
