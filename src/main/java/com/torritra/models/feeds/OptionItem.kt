/*
 * Maps one option's JSON, with its hits, voters and creation times, into a Serializable Gson
 * model.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable; only isVote defaults to false rather than null, though an explicit JSON
 * null still overrides it. Keys "__v" and "_id" map to V and id.
 */
data class OptionItem(
    @SerializedName("hits")
    val hits: Int? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,
    @SerializedName("voters")
    val voters: List<String>? = null,
    @SerializedName("feedId")
    val feedId: String? = null,
    @SerializedName("__v")
    val V: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("isActive")
    val isActive: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("otherOptions")
    val otherOptions: List<String>? = null,
    @SerializedName("isVote")
    val isVote: Boolean? = false
) : Serializable
