package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import il.d
import il.k_2

/**
 * The type string selects the session or the default vote endpoint.
 */
interface SubmitVoteRepository {
    fun saveSubmitVote(response: SubmitVoteResponse): k_2<Long>
    fun submitVote(
        request: Request<PollRequest>,
        type: String
    ): k_2<CommonResponse<SubmitVoteResponse>>

    /**
     * The result is nullable, so callers must handle an empty store.
     */
    fun observeSubmitVote(): k_2<SubmitVoteResponse>
}
