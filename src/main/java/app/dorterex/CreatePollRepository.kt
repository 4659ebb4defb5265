/*
 * Declares poll creation: a network call whose endpoint depends on a type string, plus save, read
 * and clear operations for created poll responses in a local store.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Completable
import io.reactivex.Single

interface CreatePollRepository {
    fun saveCreatePoll(response: CreatePollResponse): Single<Long>
    fun observeCreatePoll(): Single<CreatePollResponse>
    fun createPoll(request: Request<PollRequest>, type: String): Single<CommonResponse<CreatePollResponse>>
    fun clearCreatePolls(): Single<Int>
}
