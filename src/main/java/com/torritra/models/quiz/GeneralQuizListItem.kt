package com.torritra.models.quiz

import wc.b_2

/**
 * Every field defaults to null, so callers must handle missing keys; only responseType is mutable.
 */
data class GeneralQuizListItem(
    @b_2("_id")
    val _id: String? = null,
    @b_2("ctaLabel")
    val ctaLabel: String? = null,
    @b_2("fillTime")
    val fillTime: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("responseType")
    var responseType: String? = null
)
