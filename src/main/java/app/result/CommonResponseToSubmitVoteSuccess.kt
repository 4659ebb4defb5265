package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the vote response unchanged; any error inside the response body is not inspected here.
 */
object CommonResponseToSubmitVoteSuccess :
    (CommonResponse) -> SubmitVoteRepository.SubmitVoteResult.SubmitVoteSuccess {
    override fun invoke(response: CommonResponse): SubmitVoteRepository.SubmitVoteResult.SubmitVoteSuccess {
        return SubmitVoteRepository.SubmitVoteResult.SubmitVoteSuccess(response)
    }
}
