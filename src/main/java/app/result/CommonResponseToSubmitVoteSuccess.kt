/*
 * Wraps a vote submission response in SubmitVoteSuccess, unchanged. ThrowableToSubmitVoteFailure
 * and ThrowableToSubmitVoteFailureWrapper each produce the matching failure.
 */
package app.result

import com.torritra.models.dorteRex.SubmitVoteResponse
import com.torritra.models.common.CommonResponse

object CommonResponseToSubmitVoteSuccess :
    (CommonResponse<SubmitVoteResponse>) -> SubmitVoteRepository.SubmitVoteResult.SubmitVoteSuccess {
    override fun invoke(response: CommonResponse<SubmitVoteResponse>): SubmitVoteRepository.SubmitVoteResult.SubmitVoteSuccess {
        return SubmitVoteRepository.SubmitVoteResult.SubmitVoteSuccess(response)
    }
}
