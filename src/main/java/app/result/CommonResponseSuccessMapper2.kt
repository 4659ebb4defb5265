/*
 * Turns a group-chat-list common response into GroupChatListSuccess by handing it straight to that
 * state's constructor; the object holds no state, so one instance serves every call.
 */
package app.result

import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.common.CommonResponse

internal object CommonResponseSuccessMapper2 :
    Function1<CommonResponse<GroupChatListResponse>, GroupChatFlow.GroupChatListState.GroupChatListSuccess> {
    override fun invoke(p1: CommonResponse<GroupChatListResponse>): GroupChatFlow.GroupChatListState.GroupChatListSuccess =
        GroupChatFlow.GroupChatListState.GroupChatListSuccess(p1)
}
