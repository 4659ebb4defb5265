/*
 * Holds a chat repository typed as ChatApi and declares the send-message outcomes: loading,
 * success with the server response, or failure.
 */
package app.result

import chat2.ChatApi
import chat2.ChatRepository
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse

class SendMessageUseCase(chatRepository: ChatRepository) {
    /**
     * Because the field is typed as ChatApi, callers reach only ChatApi's members.
     */
    val repository: ChatApi = chatRepository

    sealed class SendMessageResult {
        object SendMessageLoading:SendMessageResult()
        data class SendMessageSuccess(val response: CommonResponse<SendMessageResponse>):SendMessageResult()
        data class SendMessageFailure(val throwable: Throwable): SendMessageResult()
    }
}
