/*
 * Wraps a send-message response in SendMessageUseCase's SendMessageSuccess, so one shared object
 * can serve as the map step.
 */
package app.result

import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse

object SendMessageResponseToSuccessMapper : (CommonResponse<SendMessageResponse>) -> SendMessageUseCase.SendMessageResult.SendMessageSuccess {
    override fun invoke(it: CommonResponse<SendMessageResponse>)= SendMessageUseCase.SendMessageResult.SendMessageSuccess(it)
}
