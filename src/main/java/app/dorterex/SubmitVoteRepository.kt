/*
 * Declares poll vote submission over the network, with a type string passed alongside the request,
 * plus saving and reading the resulting SubmitVoteResponse in a local store.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Completable
import io.reactivex.Single

interface SubmitVoteRepository {
    fun saveSubmitVote(response: SubmitVoteResponse): Single<Long>
    fun submitVote(
        request: Request<PollRequest>,
        type: String
    ): Single<CommonResponse<SubmitVoteResponse>>

    fun observeSubmitVote(): Single<SubmitVoteResponse>
}
