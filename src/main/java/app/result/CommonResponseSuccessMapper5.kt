/*
 * Maps a session common response to SessionResult.Success with no conversion, as a stateless
 * Function1 usable as a mapping callback.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse

internal object CommonResponseSuccessMapper5 :
    Function1<CommonResponse<SessionResponse>, SessionRepository.SessionResult.Success> {
    override fun invoke(p1: CommonResponse<SessionResponse>): SessionRepository.SessionResult.Success =
        SessionRepository.SessionResult.Success(p1)
}
