package com.torritra.models.contest

import java.io.Serializable

import wc.b_2

/**
 * isWinnerDeclared and isAttachmentMandatory arrive as Int flags, not Boolean. feedCount is a var
 * so the count can change locally, while every other field stays fixed after parsing.
 */
data class ContestListItem(

    @field:b_2("isWinnerDeclared")
    val isWinnerDeclared: Int? = null,

    @field:b_2("endMili")
    val endMili: Long? = null,

    @field:b_2("attachmentType")
    val attachmentType: String? = null,

    @field:b_2("contestType")
    val contestType: String? = null,

    @field:b_2("feedCount")
    var feedCount: Int? = null,

    @field:b_2("startMili")
    val startMili: Long? = null,

    @field:b_2("banner")
    val banner: String? = null,

    @field:b_2("rules")
    val rules: String? = null,

    @field:b_2("_id")
    val id: String? = null,

    @field:b_2("contestName")
    val contestName: String? = null,

    @field:b_2("isAttachmentMandatory")
    val isAttachmentMandatory: Int? = null,

    /** How many of the user's own entries the contest's info sheet shows at first. */
    @field:b_2("dynamicCardCount")
    val dynamicCardCount: Int? = null
) : Serializable
