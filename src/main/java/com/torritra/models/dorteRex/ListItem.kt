/*
 * Maps one list entry from JSON through Gson, carrying its answer, comment, like and selection
 * state and the user who posted it.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix styles: eventId and organiserId come from snake_case keys and id from "_id", so
 * renaming a property keeps its wire name. isApproved is typed Any, so Gson keeps whatever JSON
 * type arrives there.
 */
data class ListItem(
    @SerializedName("localCreatedAt")
    var localCreatedAt: Long? = null,

    @SerializedName("isSelected")
    var isSelected: Boolean? = false,

    @SerializedName("moduleType")
    val moduleType: String? = "",

    @SerializedName("isLiked")
    var isLiked: String? = "",

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("event_id")
    var eventId: Int? = null,

    @SerializedName("answer")
    var answer: String? = "",

    @SerializedName("organiser_id")
    var organiserId: Int? = null,

    @SerializedName("showOnScreen")
    var showOnScreen: Int? = null,

    @SerializedName("comment")
    var comment: String? = "",

    @SerializedName("_id")
    var id: String? = null,

    @SerializedName("isApproved")
    var isApproved: Any? = null,

    @SerializedName("user")
    var user: QnaQuestionUser? = QnaQuestionUser(),

    @SerializedName("likes")
    var likes: Int? = null,

    @SerializedName("isAnonymous")
    var isAnonymous:String=""
)
