package app.result

import com.torritra.models.common.CommonResponse

/**
 * Accepts a CommonResponse of any payload type as a GroupChatPinSuccess.
 */
internal object GroupChatPinSuccessMapper : (CommonResponse<*>) -> GroupChatFlow.GroupChatPinState {
    override fun invoke(response: CommonResponse<*>): GroupChatFlow.GroupChatPinState = GroupChatFlow.GroupChatPinState.GroupChatPinSuccess(response)
}
