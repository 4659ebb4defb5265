package com.torritra.models.session

import wc.b_2

/**
 * localCreatedAt is numeric while isFavourable stays a string. The id field maps from the "_id"
 * key.
 */
data class OptionItem(
    @b_2("isFavourable")
    val isFavourable: String? = null,
    @b_2("localCreatedAt")
    val localCreatedAt: Long? = null,
    @b_2("_id")
    val id: String? = null,
    @b_2("custom_tag_id")
    val customTagId: List<Any>? = null,
    @b_2("title")
    val title: String? = null)
