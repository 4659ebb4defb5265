package app.result

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.chat.SetReactionResponse

/**
 * Wraps any array response in the set-reaction Success state.
 */
object ArrayResponseSuccessMapper : (CommonArrayResponse<*>) -> Any {
    override fun invoke(response: CommonArrayResponse<*>): Any = SetReactionStateHolder.SetReactionState.Success(response as CommonArrayResponse<SetReactionResponse>)
}
