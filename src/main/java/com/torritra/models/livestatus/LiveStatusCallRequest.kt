/*
 * Live-status request body; Gson writes source under the source key, which defaults to empty.
 */
package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName

data class LiveStatusCallRequest
    (
    @SerializedName("source") var source: String? = ""
)
