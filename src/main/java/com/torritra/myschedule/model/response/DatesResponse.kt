package com.torritra.myschedule.model.response

import wc.b_2

/**
 * One date entry; every field may be absent, so all default to null.
 */
data class DatesResponse(
    @b_2("date")
    val date : String? = null,
    @b_2("isMeet")
    val isMeet : Boolean? = null,
    @b_2("isAgenda")
    val isAgenda : Boolean? = null
)
