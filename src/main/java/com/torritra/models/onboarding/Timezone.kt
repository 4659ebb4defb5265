package com.torritra.models.onboarding

import wc.b_2

/**
 * Every field is nullable with a null default, so missing keys leave nulls; isSelected has no b_2
 * key and stays null.
 */
data class Timezone(
    @b_2("id") val id: String? = null,
    @b_2("name") var name: String? = null,
    @b_2("description") var description: String? = null,
    @b_2("minutes") val minutes: String? = null,
    @b_2("country") val country: String? = null,
    var isSelected: Boolean? = null
)
