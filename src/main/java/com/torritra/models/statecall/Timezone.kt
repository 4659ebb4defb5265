package com.torritra.models.statecall

import java.io.Serializable

import wc.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an
 * instance instead of failing.
 */
data class Timezone(
    @b_2("country")
    val country: String? = null,
    @b_2("minutes")
    val minutes: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("id")
    val id: String? = null
) : Serializable
