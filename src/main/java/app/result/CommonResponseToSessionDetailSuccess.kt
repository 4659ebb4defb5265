/*
 * Wraps a session detail response in SessionDetailResult.Success without inspecting it.
 * ThrowableToSessionDetailFailure builds the Failure case of the same result.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionDetailResponse

object CommonResponseToSessionDetailSuccess :
    (CommonResponse<SessionDetailResponse>) -> SessionDetailRepository.SessionDetailResult.Success {
    override fun invoke(response: CommonResponse<SessionDetailResponse>): SessionDetailRepository.SessionDetailResult.Success {
        return SessionDetailRepository.SessionDetailResult.Success(response)
    }
}
