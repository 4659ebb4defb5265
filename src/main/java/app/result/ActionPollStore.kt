/*
 * Turns a poll action request into a stream of ActionPollResult states. The store keeps the
 * repository typed as its PollRepository interface. Each performAction call emits Loading first,
 * then a Success wrapping each CommonResponse the repository returns. On error it emits a Failure
 * item instead of an error signal, so subscribers need no onError handling for the fetch itself.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import app.dorterex.PollRepository
import app.dorterex.PollRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse

class ActionPollStore(repository: PollRepositoryImpl) {

    val repository: PollRepository = repository

    /**
     * performAction never emits SuccessFromDB; ActionPollResponseToSuccessMapper builds it from a
     * bare response.
     */
    sealed class ActionPollResult {
        object Loading : ActionPollResult()

        // --- API Success ---
        data class Success(val actionPollResponse: CommonResponse<ActionPollResponse>) : ActionPollResult()

        // --- DB Success ---
        data class SuccessFromDB(val actionPollResponse: ActionPollResponse) : ActionPollResult()

        // --- Failure ---
        data class Failure(val throwable: Throwable) : ActionPollResult()
    }

    /**
     * Loading first, then the action's answer or its failure; the type chooses the endpoint.
     */
    fun performAction(request: Request<PollRequest>, type: String): Observable<ActionPollResult> =
        repository.fetchActionPoll(request, type)
            .toObservable()
            .map<ActionPollResult> { ActionPollResult.Success(it) }
            .onErrorReturn(ThrowableToActionPollFailure)
            .startWith(ActionPollResult.Loading)
}
