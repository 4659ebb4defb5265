package app.result

import app.result.ContestRepository.ContestDetailResult
import com.torritra.models.common.CommonResponse

/**
 * Wraps the participate response in the contest detail success result; the inner payload may be
 * null.
 */
object ContestDetailSuccessMapper :
    (CommonResponse<ParticipateResponse?>) -> ContestDetailResult {
    override fun invoke(t: CommonResponse<ParticipateResponse?>) =
        ContestDetailResult.ContestDetailSuccess(t)
}
