package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse in the state-call Success2 result.
 */
object CommonResponseSuccessMapper12 : (CommonResponse<*>) -> Any {
    override fun invoke(response: CommonResponse<*>): Any = StateCallRepository.StateCallResult.Success2(response)
}
