package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

/**
 * Wraps any CommonResponse in the state-call Success result.
 */
object CommonResponseSuccessMapper12 : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = StateCallRepository.StateCallResult.Success(response as CommonResponse<StateCallResponse>)
}
