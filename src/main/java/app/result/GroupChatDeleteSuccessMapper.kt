/*
 * Wraps a CommonResponse of GroupChatDeleteResponse in
 * GroupChatDeleteState.GroupChatDeleteSuccess, as a function object that a stream's map can take.
 */
package app.result

import com.torritra.models.dorteRex.GroupChatDeleteResponse
import app.result.GroupChatFlow.GroupChatDeleteState
import com.torritra.models.common.CommonResponse

object GroupChatDeleteSuccessMapper :
    (CommonResponse<GroupChatDeleteResponse>) -> GroupChatDeleteState {
    override fun invoke(t: CommonResponse<GroupChatDeleteResponse>) =
        GroupChatDeleteState.GroupChatDeleteSuccess(t)
}
