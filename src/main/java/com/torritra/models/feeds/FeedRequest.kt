/*
 * Gathers the optional parameters a feed request may carry into one mutable class: paging, input
 * text, feature list, like, interest, deactivate, comment, report, sorting and poll fields.
 * Callers set only the properties a given call needs; the rest stay null.
 */
package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks
import json.JsonKey

/**
 * currentPage and current_Page are separate properties labelled current_page and currentPage, and
 * page is a third paging field; metaBlocks is the only non-null property and starts as an empty
 * list.
 */
data class FeedRequest(

    @JsonKey("current_page")
    var currentPage: Int? = null,

    @JsonKey("currentPage")
    var current_Page: Int? = null,

    @JsonKey("page")
    var page: Int? = null,

    @JsonKey("limit")
    var limit: Int? = null,

    @JsonKey("input")
    var input: String? = null,
    @JsonKey("feature")
    var feature: ArrayList<String>? = null,

    @JsonKey("feedId")
    var feedId: String? = null,

    @JsonKey("isLike")
    var isLike: String? = null,

    @JsonKey("interested")
    var interested: Boolean? = null,

    @JsonKey("deactivate")
    var deactivate: String? = null,

    @JsonKey("comment")
    var feedComment: String? = null,

    @JsonKey("reportType")
    var reportType: String? = null,

    @JsonKey("sorting")
    var sorting: Int? = null,

    @JsonKey("optionId")
    var optionId: String? = null,

    @JsonKey("pollType")
    var pollType: String? = null,

    @JsonKey("commentId")
    var commentId: String? = null,

    @JsonKey("mBlocks")
    var metaBlocks: ArrayList<MetaBlocks> = ArrayList()

)
