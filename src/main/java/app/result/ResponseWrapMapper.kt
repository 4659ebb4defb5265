package app.result

import com.torritra.models.common.CommonResponse

/**
 * Accepts a CommonResponse of any payload type as ChatUserState.Success2.
 */
internal object ResponseWrapMapper : (CommonResponse<*>) -> ChatUserStore.ChatUserState {
    override fun invoke(response: CommonResponse<*>): ChatUserStore.ChatUserState = ChatUserStore.ChatUserState.Success2(response)
}
