/*
 * Declares the three states a chat-message load can report (Loading, Success with the chat
 * messages CommonResponse, or Failure with the error) and holds the repository through the ChatApi
 * type.
 */
package app.result

import chat2.ChatApi
import chat2.ChatRepository
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.common.CommonResponse

class ChatMessagesSource(chatRepository: ChatRepository) {
    val repository: ChatApi = chatRepository

    sealed class ChatMessagesResult {
        object Loading : ChatMessagesResult()
        data class Success(val chatMessagesResponse: CommonResponse<ChatMessagesResponse>) : ChatMessagesResult()
        data class Failure(val throwable: Throwable) : ChatMessagesResult()
    }


}
