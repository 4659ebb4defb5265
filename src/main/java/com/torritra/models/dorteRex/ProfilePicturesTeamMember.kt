package com.torritra.models.dorteRex

import java.io.Serializable
import wc.b_2

/**
 * Fields are val, so a changed picture needs a copy; the "orignal" key must keep its spelling.
 */
data class ProfilePicturesTeamMember(
    @b_2("thumb")
    val thumb: String? = null,
    @b_2("orignal")
    val orignal: String? = null

) : Serializable
