/*
 * Declares actions on an existing poll: a network call whose endpoint follows a type string, plus
 * saving and reading the returned ActionPollResponse in a local store.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Completable
import io.reactivex.Single

interface PollRepository {
    fun fetchActionPoll(request: Request<PollRequest>, type: String): Single<CommonResponse<ActionPollResponse>>
    fun saveActionPoll(response: ActionPollResponse): Single<Long>
    fun observeActionPoll(): Single<ActionPollResponse>
}
