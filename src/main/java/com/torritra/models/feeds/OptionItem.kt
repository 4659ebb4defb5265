package com.torritra.models.feeds

import wc.b_2
import java.io.Serializable

/**
 * Serializable, so each field type must be too. Every field is nullable; isVote defaults to false,
 * not null, when absent.
 */
data class OptionItem(
    @b_2("hits")
    val hits: Int? = null,
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("localCreatedAt")
    val localCreatedAt: Long? = null,
    @b_2("voters")
    val voters: List<String>? = null,
    @b_2("feedId")
    val feedId: String? = null,
    @b_2("__v")
    val V: Int? = null,
    @b_2("_id")
    val id: String? = null,
    @b_2("category")
    val category: String? = null,
    @b_2("isActive")
    val isActive: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("otherOptions")
    val otherOptions: List<String>? = null,
    @b_2("isVote")
    val isVote: Boolean? = false
) : Serializable
