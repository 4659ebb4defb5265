package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged in a session success result.
 */
internal object ClearChatSuccessMapper :
    Function1<CommonResponse<Any>, Any> {
    override fun invoke(p1: CommonResponse<Any>): Any =
        SessionRepository.SessionResult.SessionSuccess(p1)
}
