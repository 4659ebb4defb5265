package app.result

import app.result.GroupChatRepository.EntityHoverState
import com.torritra.models.common.CommonResponse

/**
 * Wraps the user status response in the entity hover success state; the payload here is
 * non-nullable.
 */
object EntityHoverSuccessMapper :
    (CommonResponse<GroupChatUserStatusResponse>) -> EntityHoverState {
    override fun invoke(t: CommonResponse<GroupChatUserStatusResponse>) : EntityHoverState =
        EntityHoverState.EntityHoverSuccess(t)
}
