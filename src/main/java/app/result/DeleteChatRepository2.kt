/*
 * Exposes the injected ChatRepository through its ChatApi interface and defines the Idle, Success
 * and Failure outcomes of deleting a chat.
 */
package app.result

import chat2.ChatApi
import chat2.ChatRepository
import com.torritra.models.common.CommonResponse

class DeleteChatRepository2 constructor(
    chatRepository: ChatRepository,
) {
    /**
     * The same ChatRepository instance, seen only as ChatApi.
     */
    val repository: ChatApi = chatRepository

    sealed class DeleteChatResult {
        object Idle : DeleteChatResult()
        data class Success(val deleteChatResponse: CommonResponse<Any>) : DeleteChatResult()
        data class Failure(val throwable: Throwable) : DeleteChatResult()
    }
}
