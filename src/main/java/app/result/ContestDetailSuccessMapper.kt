/*
 * Wraps a CommonResponse of ContestDetailResponse in ContestDetailResult.ContestDetailSuccess, as
 * a function object that a stream's map can take.
 */
package app.result

import app.result.ContestRepository.ContestDetailResult
import com.torritra.models.common.CommonResponse

object ContestDetailSuccessMapper :
    (CommonResponse<com.torritra.models.contest.ContestDetailResponse>) -> ContestDetailResult {
    override fun invoke(t: CommonResponse<com.torritra.models.contest.ContestDetailResponse>) =
        ContestDetailResult.ContestDetailSuccess(t)
}
