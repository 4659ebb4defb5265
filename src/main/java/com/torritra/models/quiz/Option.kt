package com.torritra.models.quiz

import java.io.Serializable
import wc.b_2

/**
 * isSelected has no key annotation and defaults to false, unlike the other fields.
 */
data class Option(
    @b_2("id")
    var id: Int? = null,
    @b_2("value")
    var value: String? = null,
    var isSelected: Boolean = false
): Serializable
