/*
 * Implements PollRepository by forwarding network calls to ApiService and storage calls to
 * ActionPollDao, without mapping the results.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.ActionPollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Single

class PollRepositoryImpl(
    private val api: ApiService,
    private val dao: ActionPollDao
) : PollRepository {

    /**
     * Only the exact string "SESSION" routes to actOnPoll; any other value, for example "session",
     * goes to actOnCommonPoll.
     */
    override fun fetchActionPoll(
        request: Request<PollRequest>,
        type: String
    ): Single<CommonResponse<ActionPollResponse>> = if (type == "SESSION") {
        api.actOnPoll(request)
    } else {
        api.actOnCommonPoll(request)
    }

    /**
     * The Long from insertActionPoll is returned as is.
     */
    override fun saveActionPoll(response: ActionPollResponse) = dao.insertActionPoll(response)

    override fun observeActionPoll() = dao.getActionPolls()
}
