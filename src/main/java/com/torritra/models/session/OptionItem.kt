/*
 * Maps one option entry from JSON, reading id from the _id key.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * customTagId is typed List<Any>, so its elements keep Gson's generic JSON types.
 */
data class OptionItem(
    @SerializedName("isFavourable")
    val isFavourable: String? = null,
    @SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("custom_tag_id")
    val customTagId: List<Any>? = null,
    @SerializedName("title")
    val title: String? = null)
