package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged, so a response carrying no detail still becomes a success result.
 */
object CommonResponseToSessionDetailSuccess :
    (CommonResponse) -> SessionDetailRepository.SessionDetailResult.SessionDetailSuccess {
    override fun invoke(response: CommonResponse): SessionDetailRepository.SessionDetailResult.SessionDetailSuccess {
        return SessionDetailRepository.SessionDetailResult.SessionDetailSuccess(response)
    }
}
