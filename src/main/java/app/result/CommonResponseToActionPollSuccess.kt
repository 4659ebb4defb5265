/*
 * Wraps a poll action CommonResponse, payload untouched, in the ActionPollResult success case, as
 * a stateless function object.
 */
package app.result

import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.common.CommonResponse

object CommonResponseToActionPollSuccess :
    Function1<CommonResponse<ActionPollResponse>, ActionPollStore.ActionPollResult.Success> {
    override fun invoke(
        it: CommonResponse<ActionPollResponse>,
    ): ActionPollStore.ActionPollResult.Success {
        return ActionPollStore.ActionPollResult.Success(it)
    }
}
