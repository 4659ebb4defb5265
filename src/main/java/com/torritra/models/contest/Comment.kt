/*
 * Holds one comment record parsed from JSON by Gson, where each @SerializedName gives the exact
 * key a field reads from, such as "_id" for id and "__v" for V. All fields are nullable and
 * default to null, so keys missing from the JSON stay null rather than failing the parse.
 */
package com.torritra.models.contest

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Both "is_active" as a String and "isActive" as an Int are mapped, as separate fields. The flags
 * are Ints, not Booleans. position has no annotation, so Gson matches it by its own name, and it
 * is the only var, so it can be set after parsing.
 */
data class Comment(
        @SerializedName("shortlistPosition")
        val shortlistPosition: Int? = null,
        @SerializedName("is_active")
        val `is_Active`: String? = null,
        @SerializedName("localCreatedAt")
        val localCreatedAt: Long? = null,
        @SerializedName("isActive")
        val isActive: Int? = null,
        @SerializedName("feed_screen")
        val feedScreen: String? = null,
        @SerializedName("isWinner")
        val isWinner: Int? = null,
        @SerializedName("contestId")
        val contestId: String? = null,
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("event_id")
        val eventId: Int? = null,
        @SerializedName("isDeleted")
        val isDeleted: Int? = null,
        @SerializedName("feedId")
        val feedId: String? = null,
        @SerializedName("big_screen")
        val bigScreen: String? = null,
        @SerializedName("is_anonymous")
        val isAnonymous: String? = null,
        @SerializedName("__v")
        val V: Int? = null,
        @SerializedName("organiser_id")
        val organiserId: Int? = null,
        @SerializedName("reportCount")
        val reportCount: Int? = null,
        @SerializedName("comment")
        val comment: String? = null,
        @SerializedName("isShortlisted")
        val isShortlisted: Int? = null,
        @SerializedName("_id")
        val id: String? = null,
        @SerializedName("entryPoint")
        val entryPoint: Int? = null,
        @SerializedName("isApproved")
        val isApproved: String? = null,
        @SerializedName("user")
        val user: String? = null,
        @SerializedName("likes")
        val likes: Int? = null,
        var position: Int? = null
) : Serializable
