/*
 * Turns a poll load into a stream of states: first Idle, then a success state or Failure.
 * loadPolls chooses the server fetch or the cached poll. It maps the value to Success when it is
 * wrapped or SuccessFromDb when it is bare. It turns errors into items with PollFailureMapper, so
 * subscribers get a Failure item instead of an error signal.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import app.dorterex.PollDataSource
import app.dorterex.PollRepository2
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse

class PollStateHolder(
    repository: PollRepository2
) {

    /**
     * The repository is stored under its data-source interface; only fetchPoll and getCachedPoll
     * are used here.
     */
    val repository: PollDataSource = repository

    sealed class PollState {
        object Idle : PollState()
        data class Success(val getPollResponse: CommonResponse<GetPollResponse>) : PollState()
        data class SuccessFromDb(val getPollResponse: GetPollResponse) : PollState()
        data class Failure(val throwable: Throwable) : PollState()
    }

    /**
     * From the server, or from the stored list when fromServer is false.
     */
    fun loadPolls(request: Request<PollRequest>, type: String, fromServer: Boolean): Observable<PollState> =
        if (fromServer) {
            // Only this branch uses request and type; the Idle item from startWith comes before
            // the fetched result.
            repository.fetchPoll(request, type)
                .toObservable()
                .map<PollState> { PollState.Success(it) }
                .onErrorReturn(PollFailureMapper)
                .startWith(PollState.Idle)
        } else {
            // The cached read takes no arguments, so the same call is made whatever request or
            // type is passed.
            repository.getCachedPoll()
                .toObservable()
                .map<PollState> { PollState.SuccessFromDb(it) }
                .onErrorReturn(PollFailureMapper)
                .startWith(PollState.Idle)
        }
}
