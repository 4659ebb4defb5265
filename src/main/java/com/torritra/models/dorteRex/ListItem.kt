package com.torritra.models.dorteRex

import wc.b_2

/**
 * Defaults differ by field: some text fields start as empty strings, but ids and counts start as
 * null. Code reading this must handle both empty and null. The key names mix styles ("event_id",
 * "_id", "userId"), so each annotation must match its payload key exactly.
 */
data class ListItem(
    @b_2("localCreatedAt")
    var localCreatedAt: Long? = null,

    @b_2("isSelected")
    var isSelected: Boolean? = false,

    @b_2("moduleType")
    val moduleType: String? = "",

    @b_2("isLiked")
    var isLiked: String? = "",

    @b_2("userId")
    var userId: String? = null,

    @b_2("event_id")
    var eventId: Int? = null,

    @b_2("answer")
    var answer: String? = "",

    @b_2("organiser_id")
    var organiserId: Int? = null,

    @b_2("showOnScreen")
    var showOnScreen: Int? = null,

    @b_2("comment")
    var comment: String? = "",

    @b_2("_id")
    var id: String? = null,

    @b_2("isApproved")
    var isApproved: Any? = null,

    @b_2("user")
    var user: QnaQuestionUser? = QnaQuestionUser(),

    @b_2("likes")
    var likes: Int? = null,

    @b_2("isAnonymous")
    var isAnonymous:String=""
)
