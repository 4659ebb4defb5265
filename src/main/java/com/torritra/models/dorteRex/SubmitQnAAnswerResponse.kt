/*
 * Carries the updated flag from a JSON reply, which is null when absent.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class SubmitQnAAnswerResponse(
    @SerializedName("updated") val updated: Boolean? = null,
)
