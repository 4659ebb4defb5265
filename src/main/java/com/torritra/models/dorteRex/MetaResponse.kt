package com.torritra.models.dorteRex

import wc.b_2
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still builds;
 * Serializable lets it pass through a Bundle or Intent.
 */
data class MetaResponse(
    @b_2("c")
    var c: String? = null,
    @b_2("cId")
    var cId: String? = null,
    @b_2("subContext")
    var subContext: String? = null,
    @b_2("cUid")
    var cUid: String? = null,
    @b_2("isDisable")
    var isDisable: Boolean? = null
):Serializable
