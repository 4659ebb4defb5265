/*
 * Declares two contest-response calls, each returning a Single of CommonResponse: one fetches a
 * ResponseContestItem for a ContestRequest, the other sends a ResponseContestItem and yields a
 * CreateResponseContest.
 */
package app.api.contest

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import io.reactivex.Single

interface ContestResponseApi {

    fun getResponseContest(request: Request<ContestRequest>) :
            Single<CommonResponse<ResponseContestItem>>

    fun createResponseContest(request: Request<ResponseContestItem>) :
            Single<CommonResponse<CreateResponseContest>>
}
