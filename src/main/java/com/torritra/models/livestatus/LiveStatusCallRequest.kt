package com.torritra.models.livestatus

import wc.b_2

/**
 * source defaults to an empty string rather than null, so a request built without arguments still
 * carries the key.
 */
data class LiveStatusCallRequest
    (
    @b_2("source") var source: String? = ""
)
