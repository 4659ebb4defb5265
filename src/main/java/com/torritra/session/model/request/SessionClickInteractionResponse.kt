package com.torritra.session.model.request

import wc.b_2

/**
 * All values arrive as strings, including the isOpenUserProfile flag.
 */
data class SessionClickInteractionResponse(
    @field:b_2("status") val status: String? = null,
    @field:b_2("isOpenUserProfile") val isOpenUserProfile: String? = null,
    @field:b_2("notes") val notes: String? = null
)
