/*
 * Wraps a GroupChatPinUnpinResponse, still in its CommonResponse wrapper, in
 * GroupChatPinState.GroupChatPinSuccess, for use as a stream's map function.
 */
package app.result

import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.common.CommonResponse

internal object GroupChatPinSuccessMapper : (CommonResponse<GroupChatPinUnpinResponse>) -> GroupChatFlow.GroupChatPinState {
    override fun invoke(response: CommonResponse<GroupChatPinUnpinResponse>): GroupChatFlow.GroupChatPinState = GroupChatFlow.GroupChatPinState.GroupChatPinSuccess(response)
}
