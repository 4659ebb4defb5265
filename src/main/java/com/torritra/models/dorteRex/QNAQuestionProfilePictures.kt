/*
 * Mutable thumb and orignal strings that default to empty, not null, and are not Serializable.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class QNAQuestionProfilePictures(
    @SerializedName("thumb")
    var thumb: String? = "",
    @SerializedName("orignal")
    var orignal: String? = ""
)
