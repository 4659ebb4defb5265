package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest
import il.d
import il.k_2

/**
 * Poll creation is sent to the server, and the response can be kept in the local store.
 */
interface CreatePollRepository {
    fun saveCreatePoll(response: CreatePollResponse): k_2<Long>
    fun observeCreatePoll(): k_2<CreatePollResponse>
    /**
     * The type string selects the session or the default creation endpoint.
     */
    fun createPoll(request: Request<PollRequest>, type: String): k_2<CommonResponse<CreatePollResponse>>
    fun getCreatePollCount(): k_2<Int>
}
