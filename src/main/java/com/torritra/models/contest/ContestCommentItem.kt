package com.torritra.models.contest

import wc.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an
 * instance. The payload carries both "is_active" (string, isActiveValue) and "isActive" (int);
 * they are mapped separately and never reconciled here. V holds the "__v" key as it stands.
 */
data class ContestCommentItem(
    @field:b_2("reports") val reports: String? = null,
    @field:b_2("is_active") val isActiveValue: String? = null,
    @field:b_2("localCreatedAt") val localCreatedAt: Long? = null,
    @field:b_2("isActive") val isActive: Int? = null,
    @field:b_2("feed_screen") val feedScreen: String? = null,
    @field:b_2("createdAt") val createdAt: String? = null,
    @field:b_2("event_id") val eventId: Int? = null,
    @field:b_2("feedId") val feedId: String? = null,
    @field:b_2("contestId") val contestId: String? = null,
    @field:b_2("big_screen") val bigScreen: String? = null,
    @field:b_2("is_anonymous") val isAnonymous: String? = null,
    @field:b_2("__v") val V: Int? = null,
    @field:b_2("organiser_id") val organiserId: Int? = null,
    @field:b_2("comment") val comment: String? = null,
    @field:b_2("_id") val id: String? = null,
    @field:b_2("isApproved") val isApproved: String? = null,
    @field:b_2("user") val user: String? = null,
    @field:b_2("likes") val likes: Int? = null
)
