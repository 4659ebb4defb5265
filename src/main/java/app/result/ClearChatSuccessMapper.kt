/*
 * Wraps a CommonResponse holding a SessionResponse in a SessionResult Success without inspecting
 * it.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse

internal object ClearChatSuccessMapper :
    Function1<CommonResponse<SessionResponse>, Any> {
    override fun invoke(p1: CommonResponse<SessionResponse>): Any =
        SessionRepository.SessionResult.Success(p1)
}
