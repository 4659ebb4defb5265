/*
 * Holds the Timezone entries read from the JSON key "list".
 */
package com.torritra.models.onboarding

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * A missing "list" key leaves timeZoneList null, not empty.
 */
data class Timezones(
    @SerializedName("list") val timeZoneList: ArrayList<Timezone>? = null
)
