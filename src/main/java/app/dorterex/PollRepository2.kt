/*
 * Implements PollDataSource, forwarding storage calls to GetPollDao and the fetch to ApiService.
 * The booth type string is the only input that changes which remote call is made.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.GetPollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest

class PollRepository2(
    val api: ApiService,
    val dao: GetPollDao
) : PollDataSource {

    override fun savePoll(response: GetPollResponse): io.reactivex.Single<Long> =
        dao.insertGetPoll(response)

    override fun clearPolls(): io.reactivex.Single<Int> =
        dao.deleteGetPolls()

    /**
     * The comparison is exact and case-sensitive. "SESSION" calls listLivePolls, while "session",
     * an empty string or any other value calls listPolls.
     */
    override fun fetchPoll(
        request: Request<PollRequest>,
        boothType: String
    ): io.reactivex.Single<CommonResponse<GetPollResponse>> =
        if (boothType == "SESSION") api.listLivePolls(request) else api.listPolls(request)

    override fun getCachedPoll(): io.reactivex.Single<GetPollResponse> =
        dao.getGetPolls()
}
