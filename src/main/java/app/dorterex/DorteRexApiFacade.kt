/*
 * Forwards chat, tagging, signed URL, timezone and chat user requests to ApiService. The chat
 * methods take an Int type that selects among group, session and room endpoints. The facade keeps
 * no state between calls.
 */
package app.dorterex

import service.ApiService
import com.torritra.models.common.Request
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import imageupload.SignedUrlService
import api.service.TimezoneApi
import chat2.ChatUserApi

/**
 * One class implements four interfaces, and every method forwards to the ApiService.
 */
class DorteRexApiFacade(
    private val api: ApiService,
) : DorteRexChatService, SignedUrlService, TimezoneApi, ChatUserApi {

    override fun getSignedUrl(request: Request<SignedUrlRequest>) = api.fetchSignedUrl(request)

    override fun fetchTimezones(requestData: Request<com.torritra.models.onboarding.UserSettingRequest>) = api.fetchTimezones(requestData)

    /**
     * Not declared by any of the four interfaces, so it is reachable only through the concrete
     * class.
     */
    fun fetchChatFeed(request: Request<ChatMessagesRequest>) = api.fetchChatMessages(request)

    override fun getChatUser(request: Request<ChatUserRequest>) = api.fetchChatUsers(request)

    override fun sendHover(request: Request<HoverRequest>) = api.fetchTaggedEntity(request)

    /**
     * Type 1 picks the group endpoint and 3 the session endpoint; every other value, such as 0, 2
     * or -1, falls to the room endpoint. fetchGroupChatList, fetchGroupChatData and
     * sendLiveChatReaction use the same mapping.
     */
    override fun deleteGroupChat(request: Request<LiveChatRequest>, type: Int) = when (type) {
        1 -> api.deleteGroupChat(request)
        3 -> api.deleteSessionChat(request)
        else -> api.deleteRoomChat(request)
    }

    override fun fetchGroupChatList(request: Request<LiveChatRequest>, type: Int) = when (type) {
        1 -> api.listGroupChat(request)
        3 -> api.listSessionChat(request)
        else -> api.listRoomChat(request)
    }

    override fun fetchGroupChatData(request: Request<LiveChatRequest>, type: Int) = when (type) {
        // This method posts rather than reads: type 1 calls sendGroupChat, 3 calls
        // createSessionChat, and any other value calls createRoomChat.
        1 -> api.sendGroupChat(request)
        3 -> api.createSessionChat(request)
        else -> api.createRoomChat(request)
    }

    override fun fetchTagSuggestions(request: Request<TagSuggestionRequest>) = api.searchTags(request)

    /**
     * This method has only two branches. Type 3 uses the session endpoint, and every other value,
     * whether 1 or a value that goes to room endpoints elsewhere, uses pinUnpinGroupChat.
     */
    override fun pinUnpinGroupChat(request: Request<LiveChatRequest>, type: Int) =
        if (type == 3) api.pinUnpinSessionChat(request)
        else api.pinUnpinGroupChat(request)

    override fun sendLiveChatReaction(request: Request<LiveChatReactionRequest>, type: Int) =
        when (type) {
            1 -> api.reactToGroupChat(request)
            3 -> api.reactToSessionChat(request)
            else -> api.reactToRoomChat(request)
        }
}
