/*
 * Wraps a CommonResponse<DataCommonResponse> in GroupChatSendSuccess; the declared result type is
 * Any, which hides the state type.
 */
package app.result

import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.CommonResponse

/** Maps a CommonResponse to GroupChatSendSuccess. */
object ResponseSuccessMapper : (CommonResponse<DataCommonResponse>) -> Any {
    override fun invoke(response: CommonResponse<DataCommonResponse>) = GroupChatFlow.GroupChatSendState.GroupChatSendSuccess(response)
}
