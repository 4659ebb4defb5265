/*
 * Implements SubmitVoteRepository. Storing and reading vote responses go to SubmitVoteDao, and the
 * vote itself is sent through one of two ApiService calls chosen by a type string.
 */
package app.dorterex

import com.torritra.database.SubmitVoteDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import service.ApiService

class PollVoteRepository(
    val api: ApiService,
    val dao: SubmitVoteDao
) : SubmitVoteRepository {

    override fun saveSubmitVote(response: SubmitVoteResponse): io.reactivex.Single<Long> =
        dao.insertSubmitVote(response)

    /**
     * The match is exact: only "SESSION" calls voteAgendaPoll. Any other value, including
     * lowercase "session", calls votePoll. The result is not saved automatically.
     */
    override fun submitVote(
        request: Request<PollRequest>,
        type: String
    ): io.reactivex.Single<CommonResponse<SubmitVoteResponse>> =
        if (type == "SESSION") {
            api.voteAgendaPoll(request)
        } else {
            api.votePoll(request)
        }

    override fun observeSubmitVote(): io.reactivex.Single<SubmitVoteResponse> =
        dao.getSubmitVotes()
}
