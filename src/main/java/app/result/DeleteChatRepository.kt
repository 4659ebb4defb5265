/*
 * Holds the chat data source and defines the states a chat deletion reports: Idle, Success with
 * the response, or Failure.
 */
package app.result

import chat2.ChatApi
import chat2.ChatRepository
import com.torritra.models.common.CommonResponse

class DeleteChatRepository constructor(chatRepository: ChatRepository) {
    /**
     * Typed as the ChatApi interface, so only its members are reachable through this field.
     */
    val repository: ChatApi = chatRepository


    sealed class DeleteChatResult {
        object Idle : DeleteChatResult()
        data class Success(val deleteChatDataResponse: CommonResponse<Any>) : DeleteChatResult()
        data class Failure(val throwable: Throwable) : DeleteChatResult()
    }
}
