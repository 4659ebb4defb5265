package com.torritra.models.survey

import java.io.Serializable
import wc.b_2

/**
 * isSelected has no wire name and defaults to false, so it holds local selection state rather than
 * parsed data.
 */
data class Option(
    @b_2("id")
    val id: Int? = null,

    @b_2("value")
    val value: String? = null,

    var isSelected:Boolean = false
) : Serializable
