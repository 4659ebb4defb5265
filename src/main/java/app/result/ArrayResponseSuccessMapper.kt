package app.result

import com.torritra.models.common.CommonArrayResponse

/**
 * Wraps any array response in the set-reaction Success2 state.
 */
object ArrayResponseSuccessMapper : (CommonArrayResponse<*>) -> Any {
    override fun invoke(response: CommonArrayResponse<*>): Any = SetReactionStateHolder.SetReactionState.Success2(response)
}
