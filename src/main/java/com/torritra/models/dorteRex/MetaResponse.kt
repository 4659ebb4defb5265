/*
 * Maps a JSON object onto mutable, nullable properties through Gson's SerializedName keys;
 * implementing Serializable lets instances go through Java object serialization.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetaResponse(
    @SerializedName("c")
    var c: String? = null,
    @SerializedName("cId")
    var cId: String? = null,
    @SerializedName("subContext")
    var subContext: String? = null,
    @SerializedName("cUid")
    var cUid: String? = null,
    @SerializedName("isDisable")
    var isDisable: Boolean? = null
):Serializable
