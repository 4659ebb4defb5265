/*
 * Gson fills two nullable strings from the keys "thumb" and "orignal"; absent keys stay null.
 */
package com.torritra.models.login

import com.google.gson.annotations.SerializedName

data class ProfilePictures(
    @SerializedName("thumb")
    var thumb : String? = null,
    @SerializedName("orignal")
    var orignal  : String? = null
)
