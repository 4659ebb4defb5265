package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest
import il.d
import il.k_2

/**
 * The type string chooses between the session endpoint and the default endpoint.
 */
interface PollRepository {
    fun fetchActionPoll(request: Request<PollRequest>, type: String): k_2<CommonResponse<ActionPollResponse>>
    /**
     * The Long result comes from the local store.
     */
    fun saveActionPoll(response: ActionPollResponse): k_2<Long>
    fun observeActionPoll(): k_2<ActionPollResponse>
}
