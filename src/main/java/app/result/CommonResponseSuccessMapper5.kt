package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a session success, passing the payload unchanged.
 */
internal object CommonResponseSuccessMapper5 :
    Function1<CommonResponse<Any>, SessionRepository.SessionResult.SessionSuccess> {
    override fun invoke(p1: CommonResponse<Any>): SessionRepository.SessionResult.SessionSuccess =
        SessionRepository.SessionResult.SessionSuccess(p1)
}
