/*
 * Declares the poll contract: a remote fetch that also takes a booth type, plus local save, read
 * and clear of a GetPollResponse.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest

interface PollDataSource {

    fun savePoll(response: GetPollResponse): io.reactivex.Single<Long>

    fun clearPolls(): io.reactivex.Single<Int>

    /**
     * PollRepository2 uses boothType to choose between two poll-list endpoints.
     */
    fun fetchPoll(
        request: Request<PollRequest>,
        boothType: String
    ): io.reactivex.Single<CommonResponse<GetPollResponse>>

    fun getCachedPoll(): io.reactivex.Single<GetPollResponse>
}
