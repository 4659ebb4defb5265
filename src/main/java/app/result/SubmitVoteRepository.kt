package app.result

import app.dorterex.PollVoteRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse

class SubmitVoteRepository(
    private val remote: PollVoteRepository
) {


    /**
     * Each state is either loading, a CommonResponse-wrapped result, a bare SubmitVoteResponse
     * without that wrapper, or a failure carrying the throwable.
     */
    sealed class SubmitVoteResult {
        object SubmitVoteLoading : SubmitVoteResult()
        data class Success(val submitVoteResponse: CommonResponse<SubmitVoteResponse>) :
            SubmitVoteResult()

        data class SuccessFromDB(val submitVoteResponse: SubmitVoteResponse) :
            SubmitVoteResult()

        data class Failure(val throwable: Throwable) : SubmitVoteResult()
    }
}
