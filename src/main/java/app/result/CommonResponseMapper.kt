/*
 * Wraps a network CommonResponse of any payload type as the generic success result state.
 */
package app.result

import com.torritra.models.common.CommonResponse

object CommonResponseMapper : (CommonResponse<*>) -> CommonResponseStates.CommonResponseResult.CommonResponseSuccess {
    override fun invoke(response: CommonResponse<*>) =
        CommonResponseStates.CommonResponseResult.CommonResponseSuccess(response)
}
