/*
 * Wraps a bare SubmitVoteResponse, without the CommonResponse envelope, in
 * SubmitVoteResult.SuccessFromDB as a stateless function object.
 */
package app.result

import com.torritra.models.dorteRex.SubmitVoteResponse

internal object SubmitVoteMapper :
    (SubmitVoteResponse) -> SubmitVoteRepository.SubmitVoteResult {
    override fun invoke(response: SubmitVoteResponse): SubmitVoteRepository.SubmitVoteResult {
        return SubmitVoteRepository.SubmitVoteResult.SuccessFromDB(response)
    }
}
