/*
 * Gson model for the data block of an outgoing socket message. It is nested in PayloadRequest, and
 * it nests PayloadRequest in turn through payload.
 */
package app.socket

import com.torritra.models.dorteRex.MetaBlocks
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers fill only what an action needs.
 * localCreatdAt and localCreatedAt map to two separate JSON keys. action is typed Any, so it is
 * serialized from whatever runtime value it holds.
 */
data class DataRequest(
        @SerializedName("payload")
var payload: PayloadRequest? = null,
        @SerializedName("section")
var section: String? = null,
        @SerializedName("lastName")
var lastName: String? = null,
        @SerializedName("profilePictures")
var profilePictures: ProfilePictures? = null,
        @SerializedName("firstName")
var firstName: String? = null,
        @SerializedName("message")
var message: String? = null,
        @SerializedName("channelId")
var channelId: String? = null,
        @SerializedName("userType")
var userType: String? = null,
        @SerializedName("localCreatdAt")
var localCreatdAt: Long? = null,
        @SerializedName("moduleId")
var moduleId: String? = null,
        @SerializedName("reactionType")
var reactionType: Int? = null,
        @SerializedName("action")
var action: Any? = null,
        @SerializedName("userId")
var userId: String? = null,
        @SerializedName("messageId")
var messageId: String? = null,
        @SerializedName("mediaId")
var mediaId: String? = null,
        @SerializedName("mediaProvider")
var mediaProvider: String? = null,
        @SerializedName("localCreatedAt")
var localCreatedAt: Long? = null,
        @SerializedName("mBlocks")
var mBlocks: List<MetaBlocks?>? = null
)
