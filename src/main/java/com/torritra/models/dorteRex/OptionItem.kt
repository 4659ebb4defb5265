package com.torritra.models.dorteRex

import wc.b_2

/**
 * Keys "localCreatdAt" and "__v" are matched verbatim; isActive arrives as a String, not a
 * Boolean.
 */
data class OptionItem(
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("commonPollId")
    val commonPollId: String? = null,
    @b_2("localCreatdAt")
    val localCreatdAt: Long? = null,
    @b_2("__v")
    val V: Int? = null,
    @b_2("count")
    val count: Int? = null,
    @b_2("_id")
    val id: String? = null,
    @b_2("isActive")
    val isActive: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("updatedAt")
    val updatedAt: String? = null
)
