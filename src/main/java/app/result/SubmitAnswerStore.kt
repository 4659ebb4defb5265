/*
 * Turns one QnA answer submission into a stream of SubmitAnswerState values. submitAnswers emits
 * Idle first, then Success with the response; the explicit map type widens the stream to the
 * sealed base so Idle and the failure value fit. An error is replaced by the value from
 * SubmitAnswerFailureMapper, so subscribers receive no onError.
 */
package app.result

import io.reactivex.Observable
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import app.dorterex.FeedRemoteSource
import app.dorterex.SubmitQnaAnswerRepository

class SubmitAnswerStore(repository: FeedRemoteSource) {
    /**
     * Exposes only SubmitQnaAnswerRepository members of the FeedRemoteSource passed in.
     */
    val repository: SubmitQnaAnswerRepository = repository

    /** States of a QnA answer submission. */
    sealed class SubmitAnswerState {
        object Idle : SubmitAnswerState()
        data class Success(val submitQnAAnswerResponse: CommonResponse<SubmitQnAAnswerResponse>) : SubmitAnswerState()
        data class Failure(val throwable: Throwable) : SubmitAnswerState()
    }

    /**
     * type 1 is a session (the qna endpoints), any other a booth or room (the common ones).
     */
    fun submitAnswers(request: Request<QnARequest>, type: Int): Observable<SubmitAnswerState> =
        repository.submitQnaAnswer(request, type)
            .toObservable()
            .map<SubmitAnswerState> { SubmitAnswerState.Success(it) }
            .onErrorReturn(SubmitAnswerFailureMapper)
            .startWith(SubmitAnswerState.Idle)
}
