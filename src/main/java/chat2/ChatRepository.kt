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
import io.reactivex.Single as ApiCall

/**
 * Forwards every chat and user-meeting call unchanged to service.api.
 */
class ChatRepository(val service: ApiService) : ChatApi,
        UserMeetingApi {
    override fun sendMessage(request: Request<SendMessageRequest>): ApiCall<CommonResponse<SendMessageResponse>> =
            service.api.sendMessage(request)

    override fun deleteChatData(request: Request<DeleteChatDataRequest>): ApiCall<CommonResponse<Any>> =
            service.api.deleteChatData(request)

    override fun getChatMessages(request: Request<ChatMessagesRequest>): ApiCall<CommonResponse<ChatMessagesResponse>> =
            service.api.getChatMessages(request)

    /**
     * The response type is unconstrained, so callers must cast the body themselves.
     */
    override fun submitUserMeeting(userMeetingId: String, payload: Payload): ApiCall<*> = service.api.submitUserMeeting(userMeetingId, payload)
    override fun setReaction(request: Request<SetReactionRequest>): ApiCall<CommonArrayResponse<SetReactionResponse>> =
            service.api.setReaction(request)

    override fun deleteChat(request: Request<DeleteChatRequest>): ApiCall<CommonResponse<Any>> =
            service.api.deleteChat(request)

}
