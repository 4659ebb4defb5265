/*
 * Gson maps JSON keys date, isMeet and isAgenda to nullable fields; absent keys stay null.
 */
package com.torritra.myschedule.model.response

import com.google.gson.annotations.SerializedName

data class DatesResponse(
    @SerializedName("date")
    val date : String? = null,
    @SerializedName("isMeet")
    val isMeet : Boolean? = null,
    @SerializedName("isAgenda")
    val isAgenda : Boolean? = null
)
