/*
 * Declares the chat endpoints that ChatRepository implements: sending a message, fetching
 * messages, setting a reaction and two kinds of deletion. Each call takes a Request wrapper and
 * resolves to one value or one error.
 */
package chat2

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
import com.torritra.models.common.Request
import io.reactivex.Single

/**
 * Chat operations; each returns an Single wrapping the server envelope.
 */
interface ChatApi {
  fun sendMessage(request: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>>
  /**
   * Both deletion calls return an untyped Any payload, so callers get no typed body back.
   */
  fun deleteChatData(request: Request<DeleteChatDataRequest>): Single<CommonResponse<Any>>
  fun getChatMessages(request: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>>
  /**
   * Unlike the other calls, the reaction reply comes in an array envelope.
   */
  fun setReaction(request: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>>
  fun deleteChat(request: Request<DeleteChatRequest>): Single<CommonResponse<Any>>
}
