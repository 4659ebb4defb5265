package app.socket

import com.torritra.models.chat.Sender
import com.torritra.models.session.Meta
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import config.EventConfig
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The data of a socket broadcast: the event's section, its payload, and the user or message it is about.
 */
data class ChatEventData(

    @JsonKey("payload")
    val payload: Payload? = null,

    @JsonKey("section")
    val section: String? = "",

    /** A Q&A question's state in the booth's channel: 1 once it is answered. */
    @JsonKey("answerStatus")
    val answerStatus: Int? = null,

    @JsonKey("lastName")
    val lastName: String? = "",

    @JsonKey("eventId")
    val eventId: String? = "",

    @JsonKey("eId")
    val eId: Int? = null,

    @JsonKey("isKickOff")
    val isKickOff: String? = "",

    @JsonKey("channelStartMilli")
    val channelStartMilli: String? = "",

    @JsonKey("createdAtInFirebaseMilli")
    val createdAtInFirebaseMilli: String? = "",

    @JsonKey("roomChannelId")
    val roomChannelId: String? = "",

    @JsonKey("avStatus")
    val avStatus: String? = "",

    @JsonKey("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @JsonKey("agoraJoinId")
    val agoraJoinId: String? = "",

    @JsonKey("isActive")
    val isActive: Any? = null,

    @JsonKey("userId")
    val userId: Any? = null,

    @JsonKey("roomId")
    val roomId: String? = "",

    @JsonKey("raiseHandStatus")
    val raiseHandStatus: String? = "",

    @JsonKey("isRemovedBySystem")
    val isRemovedBySystem: String? = "",

    @JsonKey("firstName")
    val firstName: String? = "",

    @JsonKey("organisationName")
    val organisationName: String? = "",

    @JsonKey("isOffAVByModerator")
    val isOffAVByModerator: String? = "",

    @JsonKey("channelUserToken")
    val channelUserToken: String? = "",

    @JsonKey("channelExipryMilli")
    val channelExipryMilli: String? = "",

    @JsonKey("userJoinAs")
    val userJoinAs: String? = "",

    @JsonKey("isBan")
    val isBan: String? = "",

    @JsonKey("channelUserTokenExpiryMilli")
    val channelUserTokenExpiryMilli: String? = "",

    @JsonKey("designation")
    val designation: String? = "",

    @JsonKey("roomChannelUserId")
    val roomChannelUserId: String? = "",

    @JsonKey("isMuteByModerator")
    val isMuteByModerator: String? = "",

    @JsonKey("isScreenShare")
    val isScreenShare: String? = "",

    @JsonKey("loungeTableId")
    val loungeTableId: String? = "",

    @JsonKey("loungeChannelId")
    val loungeChannelId: String? = "",

    @JsonKey("seatNumber")
    val seatNumber: Int? = 0,

    @JsonKey("loungeChannelUserId")
    val loungeChannelUserId: String? = "",

    @JsonKey("channelUserExhibitorId")
    val channelUserExhibitorId: String? = "",

    @JsonKey("message")
    val message: String? = "",

    @JsonKey("userType")
    val userType: String? = "",

    @JsonKey("localCreatdAt")
    val localCreatdAt: Long? = null,

    @JsonKey("moduleId")
    val moduleId: String? = null,

    @JsonKey("reactionType")
    val reactionType: Int? = null,

    @JsonKey("action")
    val action: String? = null,

    @JsonKey("messageId")
    val messageId: String? = null,

    @JsonKey("itemId")
    val itemId: String? = null,

    @JsonKey("questionId")
    val questionId: String? = null,

    @JsonKey("commentId")
    val commentId: String? = null,

    @JsonKey("liked")
    val liked: String? = null,

    @JsonKey("upvoteStatus")
    val upvoteStatus: String? = null,

    @JsonKey("agendaId")
    val agendaId: String? = null,

    @JsonKey("commentedOn")
    val commentedOn: String? = null,

    @JsonKey("updatedAt")
    val updatedAt: String? = null,

    @JsonKey("replyCount")
    val replyCount: Int? = null,

    @JsonKey("anonymous")
    val anonymous: String? = null,

    @JsonKey("approved")
    val approved: Any? = null,

    @JsonKey("viewed")
    val viewed: String? = null,

    @JsonKey("rejected")
    val rejected: String? = null,

    @JsonKey("count")
    val count: Int? = null,

    @JsonKey("timestamp")
    val timestamp: Any? = null,

    @JsonKey("comment_id")
    val comment_id: String? = null,

    @JsonKey("showOnScreen")
    val showOnScreen: Int? = null,

    @JsonKey("isApproved")
    val isApproved: Any? = null,

    @JsonKey("comment")
    val comment: String? = null,

    @JsonKey("user")
    val user: Any? = null,

    @JsonKey("likes")
    val likes: Int? = null,

    @JsonKey("answer")
    val answer: String? = null,

    @JsonKey("answeredBy")
    var answeredBy: String? = null,

    @JsonKey("isLiked")
    val isLiked: String? = null,

    @JsonKey("_id")
    val id: String? = null,

    @JsonKey("isShowPollReuslt")
    var isShowPollResult: String? = null,

    @JsonKey("totalHits")
    val totalHits: Int? = 0,

    @JsonKey("screenShareAgoraId")
    val screenShareAgoraId: String? = "",

    @JsonKey("channelUserScreenShareToken")
    val channelUserScreenShareToken: String? = "",

    @JsonKey("organiser_id")
    val organiser_id: Int = EventConfig.organiserId.toInt(),

    @JsonKey("organisation")
    val organisation: String? = "",

    @JsonKey("big_screen")
    val big_screen: String? = "",

    @JsonKey("feedId")
    val feedId: String? = "",

    @JsonKey("is_anonymous")
    val is_anonymous: String? = "",

    @JsonKey("isAnonymous")
    val isAnonymous: String? = "",

    @JsonKey("pollQuestion")
    val pollQuestion: String? = "",

    @JsonKey("sessionPollStatusType")
    var sessionPollStatusType: String? = "",

    @JsonKey("type")
    val type: String? = "",

    @JsonKey("option")
    var option: ArrayList<GetOptionItem>? = null,

    @JsonKey("isPinned")
    val isPinned: String? = null,

    @JsonKey("moduleType")
    val moduleType: String? = "",

    @JsonKey("pollType")
    val pollType: String? = "",

    @JsonKey("pollStatus")
    var pollStatus: String? = "",

    @JsonKey("isLive")
    val isLive: Any? = null,

    @JsonKey("live")
    val live: Any? = null,

    @JsonKey("poll_result")
    var pollResultSocket: Any? = null,

    var pollResultAdd: HashMap<String, Any> = HashMap(),

    @JsonKey("chatId")
    val chatId: String? = null,

    @JsonKey("localCreatedAt")
    val localCreatedAt: Long? = null,

    @JsonKey("senderDetail")
    val senderDetail: Sender? = null,

    @JsonKey("muxPlaybackIds")
    val muxPlaybackIds: List<MuxPlaybackIdsItem>? = null,

    @JsonKey("user_id")
    val user_id: Any? = null,

    @JsonKey("mediaId")
    var mediaId: String = "",

    @JsonKey("mediaProvider")
    var mediaProvider: String = "",

    @JsonKey("mediaType")
    var mediaType: String = "",

    @JsonKey("createdAt")
    val createdAt: Any? = null,

    @JsonKey("defaultPosition")
    val defaultPosition: Any? = null,

    @JsonKey("delay")
    val delay: Int? = null,

    @JsonKey("pos")
    val pos: Int? = null,

    @JsonKey("entId")
    val entId: String? = null,

    @JsonKey("context")
    val context: Any? = null,

    @JsonKey("meta")
    val meta: Meta? = null,

    @JsonKey("entity")
    val entity: Any? = null,

    @JsonKey("entityId")
    val entityId: Int? = null,

    @JsonKey("contextId")
    val contextId: String? = null,

    @JsonKey("mBlocks")
    var mBlocks: ArrayList<MetaBlocksResponse> = arrayListOf()
)
