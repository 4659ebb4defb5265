/*
 * Read-only thumb and orignal strings, null by default, and Serializable for Java serialization.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProfilePicturesTeamMember(
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("orignal")
    val orignal: String? = null

) : Serializable
