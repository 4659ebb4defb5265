/*
 * Function object that wraps a chat messages CommonResponse in ChatMessagesResult.Success and
 * returns it typed only as Any.
 */
package app.result

import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.common.CommonResponse

object ChatMessagesSuccessMapper : (CommonResponse<ChatMessagesResponse>) -> Any {
    override fun invoke(response: CommonResponse<ChatMessagesResponse>): Any = ChatMessagesSource.ChatMessagesResult.Success(response)
}
