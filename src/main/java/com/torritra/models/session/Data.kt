/*
 * Maps one JSON record for Gson, with each property under its own key.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Only id is renamed, from the key _id. defaultPosition is typed Any, so Gson fills it with a
 * generic value such as a Double, String or map.
 */
data class Data(
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("defaultPosition")
    val defaultPosition: Any? = null,
    @SerializedName("delay")
    val delay: Int? = null,
    @SerializedName("pos")
    val pos: Int? = null,
    @SerializedName("entId")
    val entId: String? = null,
    @SerializedName("ctx")
    val ctx: Int? = null,
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("ent")
    val ent: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("ctxId")
    val ctxId: String? = null
)
