package com.torritra.models.statecall

import java.io.Serializable
import wc.b_2

/**
 * Both fields default to null, so callers must handle either being absent.
 */
data class consentData(
    @field: b_2("label")
    val label: String? = null,
    @field: b_2("link")
    val link: String? = null
) : Serializable
