/*
 * Adapts ApiService to the ChatApi and UserMeetingApi interfaces, so callers depend on those
 * interfaces rather than on the service. No method adds scheduling, caching or error handling, and
 * each returned Single is the one the service gives. Threading and error mapping are therefore
 * left to callers. Method names differ from the service's: sendMessage calls sendChatMessage, and
 * getChatMessages calls fetchChatMessages.
 */
package chat2

import app.api.usermeeting.UserMeetingApi
import service.ApiService
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.Single

/**
 * Forwards every chat and user-meeting call unchanged to the ApiService method of its endpoint.
 */
class ChatRepository(val service: ApiService) : ChatApi,
        UserMeetingApi {
    override fun sendMessage(request: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>> =
            service.sendChatMessage(request)

    /**
     * The request passes through untouched, so any check of its contents has to happen before this
     * call.
     */
    override fun deleteChatData(request: Request<DeleteChatDataRequest>): Single<CommonResponse<Any>> =
            service.deleteChatData(request)

    override fun getChatMessages(request: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>> =
            service.fetchChatMessages(request)

    /**
     * The meeting settings and slots of one user.
     */
    override fun submitUserMeeting(userMeetingId: String, payload: Payload<UserMeetingResponse>): Single<CommonResponse<UserMeetingResponse>> =
            service.fetchUserMeeting(userMeetingId, payload)
    /**
     * Returns the array envelope from setChatReaction as is.
     */
    override fun setReaction(request: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>> =
            service.setChatReaction(request)

    /**
     * Deletes the whole chat, which is separate from deleteChatData; each goes to its own service
     * method.
     */
    override fun deleteChat(request: Request<DeleteChatRequest>): Single<CommonResponse<Any>> =
            service.deleteChat(request)

}
