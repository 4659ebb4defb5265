package app.result

import app.chat.ChatRepository
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse

class SendMessageUseCase (private val repository: ChatRepository){
    /**
     * Loading, then exactly one of Success or Failure, is the state sequence a caller renders for
     * a send.
     */
    sealed class SendMessageResult {
        object SendMessageLoading:SendMessageResult()
        data class Success(val sendMessageResponse: CommonResponse<SendMessageResponse>):SendMessageResult()
        data class Failure(val throwable: Throwable): SendMessageResult()
    }
}
