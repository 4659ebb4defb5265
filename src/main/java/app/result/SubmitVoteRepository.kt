/*
 * Submits a poll vote through the remote source and reports it as a stream of SubmitVoteResult
 * states. The stream emits SubmitVoteLoading first, then either SubmitVoteSuccess holding the
 * CommonResponse or a failure value built by ThrowableToSubmitVoteFailure.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import app.dorterex.PollVoteRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse

class SubmitVoteRepository(
    remote: PollVoteRepository
) {
    /**
     * The constructor takes a PollVoteRepository but stores it as
     * app.dorterex.SubmitVoteRepository, which compiles only if the former is a subtype of the
     * latter.
     */
    val remote: app.dorterex.SubmitVoteRepository = remote


    sealed class SubmitVoteResult {
        object SubmitVoteLoading : SubmitVoteResult()
        data class SubmitVoteSuccess(val submitVoteResponse: CommonResponse<SubmitVoteResponse>) :
            SubmitVoteResult()

        data class SuccessFromDB(val submitVoteResponse: SubmitVoteResponse) :
            SubmitVoteResult()

        data class SubmitVoteFailure(val throwable: Throwable) : SubmitVoteResult()
    }

    /**
     * startWith puts Loading ahead of the remote result; onErrorReturn turns an error into one
     * final item, so subscribers see completion rather than an error.
     */
    fun submitVote(request: Request<PollRequest>, type: String): Observable<SubmitVoteResult> =
        remote.submitVote(request, type)
            .toObservable()
            .map<SubmitVoteResult> { SubmitVoteResult.SubmitVoteSuccess(it) }
            .onErrorReturn(ThrowableToSubmitVoteFailure)
            .startWith(SubmitVoteResult.SubmitVoteLoading)
}
