/*
 * Turns a poll creation call into a stream of PollState values. SuccessFromDB is built separately,
 * by CreatePollResponseToSuccessFromDb, for a bare poll response.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import app.dorterex.CreatePollRepository
import app.dorterex.CreatePollRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse

class CreatePollUseCase(
    repositoryImpl: CreatePollRepositoryImpl
) {

    /**
     * Exposes the injected implementation only through its interface type.
     */
    val repository: CreatePollRepository = repositoryImpl

    sealed class PollState {

        object Idle : PollState()

        data class Success2(
            val createPollResponse: CommonResponse<CreatePollResponse>
        ) : PollState()

        data class SuccessFromDB(
            val createPollResponse: CreatePollResponse
        ) : PollState()

        data class Failure(
            val throwable: Throwable
        ) : PollState()

    }

    /**
     * Idle is emitted first, then Success2 with the response. If the call fails, onErrorReturn
     * turns the error into a state and completes the stream instead of passing the error on.
     */
    fun createPoll(request: Request<PollRequest>, type: String): Observable<PollState> =
        repository.createPoll(request, type)
            .toObservable()
            .map<PollState> { PollState.Success2(it) }
            .onErrorReturn(ThrowableToPollFailure)
            .startWith(PollState.Idle)
}
