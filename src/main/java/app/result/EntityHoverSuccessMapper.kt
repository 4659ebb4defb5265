/*
 * Wraps a CommonResponse of Any in EntityHoverState.EntityHoverSuccess, returning it typed as the
 * sealed base.
 */
package app.result

import app.result.GroupChatFlow.EntityHoverState
import com.torritra.models.common.CommonResponse

object EntityHoverSuccessMapper :
    (CommonResponse<Any>) -> EntityHoverState {
    override fun invoke(t: CommonResponse<Any>) : EntityHoverState =
        EntityHoverState.EntityHoverSuccess(t)
}
