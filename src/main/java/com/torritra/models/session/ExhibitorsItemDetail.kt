package com.torritra.models.session

import com.google.gson.annotations.SerializedName as b_2

/** A booth (sponsor) of the session detail response. */
data class ExhibitorsItemDetail(
    @b_2("id") val id: Int? = null,
    @b_2("name") val name: String? = null,
    @b_2("profileImg") val profileImg: String? = null
)
