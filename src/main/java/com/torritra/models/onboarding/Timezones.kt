package com.torritra.models.onboarding

import java.util.ArrayList

import wc.b_2

/**
 * timeZoneList is read from the "list" key and stays null when absent.
 */
data class Timezones(
    @b_2("list") val timeZoneList: ArrayList<Timezone>? = null
)
