/*
 * Gson-mapped reply whose status, isOpenUserProfile and notes strings stay null when a key is
 * absent.
 */
package com.torritra.session.model.request

import com.google.gson.annotations.SerializedName

data class SessionClickInteractionResponse(
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("isOpenUserProfile") val isOpenUserProfile: String? = null,
    @field:SerializedName("notes") val notes: String? = null
)
