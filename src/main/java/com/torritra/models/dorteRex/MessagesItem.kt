/*
 * Holds one chat message as Gson maps JSON keys onto its properties, with sender names, pictures,
 * reactions and content blocks nested as other model types. It implements Serializable, so Java
 * serialization also needs each non-null nested object, such as ProfilePictures, ReactionsItem and
 * MetaBlocksResponse, to be serializable.
 */
package com.torritra.models.dorteRex

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The creation time is read from "createdAtMilli" or the alternate "localCreatdAt" and written
 * back as "createdAtMilli". Every parameter has a default, so Kotlin emits a no-arg constructor
 * and Gson keeps defaults like action "PIN" and an empty mBlocks list for missing keys.
 */
data class MessagesItem(

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("profilePictures")
    var profilePictures: ProfilePictures? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("userReaction")
    var userReaction: ArrayList<Int>? = null,

    @SerializedName("event_id")
    val eventId: Int? = null,

    @SerializedName(
        value = "createdAtMilli",
        alternate = ["localCreatdAt"]
    )
    var localCreatdAt: Long? = null,

    @SerializedName("reactions")
    var reactions: ArrayList<ReactionsItem>? = null,

    @SerializedName("_id")
    var id: String? = null,

    @SerializedName("userType")
    val userType: String? = null,

    @SerializedName("moduleId")
    val moduleId: String? = null,
    @SerializedName("action")
    var action: String? = "PIN",
    @SerializedName("mediaId")
    var mediaId: String = "",
    @SerializedName("mediaProvider")
    var mediaProvider: String = "",
    @SerializedName("mBlocks")
    var mBlocks: ArrayList<MetaBlocksResponse> = arrayListOf<MetaBlocksResponse>(),
    var isChatHighlighted: Boolean = false,
    var isPinned: String? = null,
) : Serializable
