package com.torritra.models.dorteRex

import wc.b_2

/**
 * A missing "updated" key decodes as null, distinct from false.
 */
data class SubmitQnAAnswerResponse(
    @b_2("updated") val updated: Boolean? = null,
)
