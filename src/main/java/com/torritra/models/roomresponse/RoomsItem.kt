/*
 * Holds one room entry read from JSON by Gson, with each property bound to its JSON key through
 * @SerializedName. Every field except dominantColor is nullable and defaults to null, so a missing
 * key stays null. Numbers, flags and times all arrive as Strings, and callers must parse them.
 */
package com.torritra.models.roomresponse

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The keys "Id" and "_id" are kept apart, as id and roomId. isLive is the only var, so it can be
 * changed after parsing, and dominantColor defaults to an empty string.
 */
data class RoomsItem(

    @SerializedName("roomStartMilli")
    val roomStartMilli: String? = null,

    @SerializedName("isModerator")
    val isModerator: String? = null,

    @SerializedName("banner")
    val banner: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("priority")
    val priority: String? = null,

    @SerializedName("shareAVPermission")
    val shareAVPermission: String? = null,

    @SerializedName("isLive")
    var isLive: String? = null,

    @SerializedName("userCount")
    val userCount: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("roomExipryMilli")
    val roomExipryMilli: String? = null,

    @SerializedName("Id")
    val id: String? = null,

    @SerializedName("_id")
    val roomId: String? = null,

    @SerializedName("partnerId")
    val partnerId: String? = null,

    @SerializedName("spectatingCount")
    val spectatingCount: String? = null,

    @SerializedName("roomType")
    val roomType: String? = null,

    @SerializedName("moderatorData")
    val moderatorData: List<ModeratorDataItem>? = null,

    @SerializedName("exhibitorLogo")
    val exhibitorLogo: String? = null,

    @SerializedName("isCoded")
    val isCoded: String? = null,

    @SerializedName("dominantColor")
    val dominantColor: String = ""
):Serializable
