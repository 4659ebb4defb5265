package com.torritra.models.dorteRex

import wc.b_2

/**
 * The key "_id" maps to id, and the keys mix camelCase with organisation_name, so each annotation
 * must match the payload exactly.
 */
data class QNAVoteListItem(

    @b_2("firstName")
    val firstName: String? = null,

    @b_2("lastName")
    val lastName: String? = null,

    @b_2("profilePictures")
    val profilePictures: QNAVoteProfilePictures? = null,

    @b_2("_id")
    val id: String? = null,

    @b_2("designation")
    val designation: String? = null,

    @b_2("organisation_name")
    val organisationName: String? = null
)
