/*
 * Wraps a session CommonResponse in SessionResult.Success; input and output are both typed, so no
 * cast is needed.
 */
package app.result

import app.result.SessionRepository.SessionResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse

object SessionSuccessMapper : (CommonResponse<SessionResponse>) -> SessionResult {
    override fun invoke(p1: CommonResponse<SessionResponse>): SessionResult = SessionResult.Success(p1)
}
