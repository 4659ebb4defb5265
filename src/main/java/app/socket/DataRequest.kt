package app.socket

import com.torritra.models.dorteRex.MetaBlocks
import wc.b_2

/**
 * Outgoing socket data; every field is nullable so unset ones can be left out. Both localCreatdAt
 * and localCreatedAt are serialized as separate keys, so a consumer must fill the one the receiver
 * reads.
 */
data class DataRequest(
        @b_2("payload")
var payload: PayloadRequest? = null,
        @b_2("section")
var section: String? = null,
        @b_2("lastName")
var lastName: String? = null,
        @b_2("profilePictures")
var profilePictures: ProfilePictures? = null,
        @b_2("firstName")
var firstName: String? = null,
        @b_2("message")
var message: String? = null,
        @b_2("channelId")
var channelId: String? = null,
        @b_2("userType")
var userType: String? = null,
        @b_2("localCreatdAt")
var localCreatdAt: Long? = null,
        @b_2("moduleId")
var moduleId: String? = null,
        @b_2("reactionType")
var reactionType: Int? = null,
        @b_2("action")
var action: Any? = null,
        @b_2("userId")
var userId: String? = null,
        @b_2("messageId")
var messageId: String? = null,
        @b_2("mediaId")
var mediaId: String? = null,
        @b_2("mediaProvider")
var mediaProvider: String? = null,
        @b_2("localCreatedAt")
var localCreatedAt: Long? = null,
        @b_2("mBlocks")
var mBlocks: List<MetaBlocks?>? = null
)
