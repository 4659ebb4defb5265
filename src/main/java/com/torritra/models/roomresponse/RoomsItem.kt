package com.torritra.models.roomresponse

import java.io.Serializable
import wc.b_2

/**
 * Every value, including the millisecond times and counts, is a nullable String that callers must
 * parse and null-check; only dominantColor is non-null, defaulting to an empty string. "Id" and
 * "_id" fill separate fields. Java serialization succeeds only if ModeratorDataItem is
 * Serializable too.
 */
data class RoomsItem(

    @b_2("roomStartMilli")
    val roomStartMilli: String? = null,

    @b_2("isModerator")
    val isModerator: String? = null,

    @b_2("banner")
    val banner: String? = null,

    @b_2("description")
    val description: String? = null,

    @b_2("priority")
    val priority: String? = null,

    @b_2("shareAVPermission")
    val shareAVPermission: String? = null,

    @b_2("isLive")
    var isLive: String? = null,

    @b_2("userCount")
    val userCount: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("roomExipryMilli")
    val roomExipryMilli: String? = null,

    @b_2("Id")
    val id: String? = null,

    @b_2("_id")
    val roomId: String? = null,

    @b_2("partnerId")
    val partnerId: String? = null,

    @b_2("spectatingCount")
    val spectatingCount: String? = null,

    @b_2("roomType")
    val roomType: String? = null,

    @b_2("moderatorData")
    val moderatorData: List<ModeratorDataItem>? = null,

    @b_2("exhibitorLogo")
    val exhibitorLogo: String? = null,

    @b_2("isCoded")
    val isCoded: String? = null,

    @b_2("dominantColor")
    val dominantColor: String = ""
):Serializable
