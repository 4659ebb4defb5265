package app.result

import com.torritra.models.common.CommonResponse

class DeleteChatRepository constructor(private val repository: ChatRepositories.ChatRepository) {

    /**
     * Idle comes before any outcome; Success holds the raw response, Failure the error.
     */
    sealed class DeleteChatResult {
        object Idle : DeleteChatResult()
        data class Success(val deleteChatDataResponse: CommonResponse<Any>) : DeleteChatResult()
        data class Failure(val throwable: Throwable) : DeleteChatResult()
    }
}
