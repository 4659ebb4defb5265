/*
 * Implements CreatePollRepository by passing each call unchanged to the DAO or the ApiService,
 * with no mapping, caching or threading of its own.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.CreatePollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Single

class CreatePollRepositoryImpl(
    private val api: ApiService,
    private val dao: CreatePollDao
) : CreatePollRepository {

    override fun saveCreatePoll(response: CreatePollResponse) = dao.insertCreatePoll(response)

    override fun observeCreatePoll() = dao.getCreatePolls()

    /**
     * Only the exact, case-sensitive string "SESSION" selects createLiveAgendaPoll; any other
     * value, such as "session", goes to the general createPoll endpoint.
     */
    override fun createPoll(
        request: Request<PollRequest>,
        type: String
    ): Single<CommonResponse<CreatePollResponse>> = if (type == "SESSION") {
        api.createLiveAgendaPoll(request)
    } else {
        api.createPoll(request)
    }

    override fun clearCreatePolls() = dao.deleteCreatePolls()
}
