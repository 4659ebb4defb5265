/*
 * Turns the two contest calls of ContestResponseApi into Observables of UI states. Each call's
 * result is converted to an Observable and mapped to a success state, any error is replaced by a
 * failure state, and a first state is prepended so subscribers receive it at once, before the
 * network answers. After a failure the stream ends, because onErrorReturn emits one item and
 * completes. createContestResponse starts with CreateContestLoading, while postContestItem starts
 * with ContestItemIdle, not a loading state.
 */
package app.result

import app.api.contest.ContestResponseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import io.reactivex.Observable

class CreateContestHolder(val repository: ContestResponseApi) {

    /** Posts a text response to a RESPONSE contest (contests/feed-comment/create). */
    fun createContestResponse(request: Request<ResponseContestItem>): Observable<CreateContestResult> =
        repository.createResponseContest(request).toObservable().map(CommonResponseToSuccessMapper2)
            .onErrorReturn(ThrowableToFailureMapperH).startWith(CreateContestResult.CreateContestLoading)

    /** Submits an entry to an ENTRY contest (contests/entry/create). */
    fun postContestItem(request: Request<ContestRequest>): Observable<ContestItemResult> =
        repository.getResponseContest(request).toObservable().map(ContestItemSuccessMapper)
            .onErrorReturn(ThrowableToContestItemFailureMapper).startWith(ContestItemResult.ContestItemIdle)

    sealed class CreateContestResult {
        // The response is star-projected, so the payload type is not tracked and readers must cast
        // it themselves.
        data class CreateContestSuccess(val response: CommonResponse<*>) :
            CreateContestResult()

        object CreateContestLoading : CreateContestResult()
        data class CreateContestFailure(val throwable: Throwable) :
            CreateContestResult()
    }

    sealed class ContestItemResult {
        /**
         * The first value of postContestItem, so a screen that shows progress must treat Idle as
         * the request being in flight.
         */
        object ContestItemIdle : ContestItemResult()
        data class ContestItemSuccess(val response: CommonResponse<ResponseContestItem>) :
            ContestItemResult()

        data class ContestItemFailure(val throwable: Throwable) :
            ContestItemResult()
    }

}
