/*
 * Holds one contest as Gson reads it from JSON; every field is nullable with a null default, so an
 * absent key leaves null. Serializable lets an item be passed whole through Java serialization.
 */
package com.torritra.models.contest

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only feedCount is a var, so callers can update it in place after parsing; isWinnerDeclared and
 * isAttachmentMandatory arrive as Int flags, not Boolean.
 */
data class ContestListItem(

    @field:SerializedName("isWinnerDeclared")
    val isWinnerDeclared: Int? = null,

    @field:SerializedName("endMili")
    val endMili: Long? = null,

    @field:SerializedName("attachmentType")
    val attachmentType: String? = null,

    @field:SerializedName("contestType")
    val contestType: String? = null,

    @field:SerializedName("feedCount")
    var feedCount: Int? = null,

    @field:SerializedName("startMili")
    val startMili: Long? = null,

    @field:SerializedName("banner")
    val banner: String? = null,

    @field:SerializedName("rules")
    val rules: String? = null,

    @field:SerializedName("_id")
    val id: String? = null,

    @field:SerializedName("contestName")
    val contestName: String? = null,

    @field:SerializedName("isAttachmentMandatory")
    val isAttachmentMandatory: Int? = null,

    /** How many of the user's own entries the contest's info sheet shows at first. */
    @field:SerializedName("dynamicCardCount")
    val dynamicCardCount: Int? = null
) : Serializable
