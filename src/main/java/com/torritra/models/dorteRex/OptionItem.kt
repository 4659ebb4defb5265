/*
 * Maps one option JSON object through Gson into read-only nullable properties, keeping the stored
 * key spelling localCreatdAt.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * isActive is typed as String rather than Boolean, and the keys __v and _id map to V and id.
 */
data class OptionItem(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("commonPollId")
    val commonPollId: String? = null,
    @SerializedName("localCreatdAt")
    val localCreatdAt: Long? = null,
    @SerializedName("__v")
    val V: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("isActive")
    val isActive: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
