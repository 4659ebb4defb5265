/*
 * Maps a chat users response, keeping its CommonResponse wrapper, so a stream's map step can take
 * this object as its function.
 */
package app.result

import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse

/**
 * Wraps the chat users response as ChatUserState.Success2.
 */
internal object ResponseWrapMapper : (CommonResponse<ChatUserResponse>) -> ChatUserStore.ChatUserState {
    override fun invoke(response: CommonResponse<ChatUserResponse>): ChatUserStore.ChatUserState = ChatUserStore.ChatUserState.Success2(response)
}
