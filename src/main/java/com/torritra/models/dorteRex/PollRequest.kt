/*
 * Holds the body of a poll request that Gson writes under the keys in each SerializedName
 * annotation. Every field is nullable and defaults to null, so a caller sets only the fields its
 * call needs.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Paging values and sessionId are Int, but the isOptionsUpdate flag is a String, so each goes into
 * JSON with that type.
 */
data class PollRequest(
    @SerializedName("moduleType")
    var moduleType: String? = null,
    @SerializedName("pollType")
    var pollType: String? = null,
    @SerializedName("options")
    var options: List<OptionsItem>? = null,
    @SerializedName("pollQuestion")
    var pollQuestion: String? = null,
    @SerializedName("moduleId")
    var moduleId: String? = null,
    @SerializedName("pollId")
    var pollId: String? = null,
    @SerializedName("optionId")
    var optionId: String? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("currentPage")
    var currentPage:Int? = null,
    @SerializedName("isOptionsUpdate")
    var isOptionsUpdate: String? = null,
    @SerializedName("action")
    var action :String? = null,
    @SerializedName("sessionId")
    var sessionId :Int? = null,
    @SerializedName("channelId")
    var channelId :String? = null,
    @SerializedName("id")
    var id :String? = null,
)
