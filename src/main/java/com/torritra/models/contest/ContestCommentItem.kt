/*
 * Holds one contest comment as Gson reads it from JSON. Each property is bound to its JSON key
 * through the backing field, and a key that is absent leaves that property null.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

/**
 * Activity comes under two keys with different types: "is_active" as a String in isActiveValue and
 * "isActive" as an Int in isActive. Both are kept separately. Every parameter has a default, so
 * Kotlin also emits a no-argument constructor.
 */
data class ContestCommentItem(
    @field:SerializedName("reports") val reports: String? = null,
    @field:SerializedName("is_active") val isActiveValue: String? = null,
    @field:SerializedName("localCreatedAt") val localCreatedAt: Long? = null,
    @field:SerializedName("isActive") val isActive: Int? = null,
    @field:SerializedName("feed_screen") val feedScreen: String? = null,
    @field:SerializedName("createdAt") val createdAt: String? = null,
    @field:SerializedName("event_id") val eventId: Int? = null,
    @field:SerializedName("feedId") val feedId: String? = null,
    @field:SerializedName("contestId") val contestId: String? = null,
    @field:SerializedName("big_screen") val bigScreen: String? = null,
    @field:SerializedName("is_anonymous") val isAnonymous: String? = null,
    @field:SerializedName("__v") val V: Int? = null,
    @field:SerializedName("organiser_id") val organiserId: Int? = null,
    @field:SerializedName("comment") val comment: String? = null,
    @field:SerializedName("_id") val id: String? = null,
    @field:SerializedName("isApproved") val isApproved: String? = null,
    @field:SerializedName("user") val user: String? = null,
    @field:SerializedName("likes") val likes: Int? = null
)
