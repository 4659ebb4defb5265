package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import app.dorterex.FeedRemoteSource
import remote.FeedRemoteSourceImpl

/**
 * Accepts the concrete source but publishes only the FeedRemoteSource interface.
 */
class SubmitAnswerStore(repository: FeedRemoteSourceImpl) {
    val repository: FeedRemoteSource = repository

    /** States of a QnA answer submission. */
    sealed class SubmitAnswerState {
        object Idle : SubmitAnswerState()
        /**
         * Success keeps the whole CommonResponse wrapper, not just the answer payload.
         */
        data class Success(val submitQnAAnswerResponse: CommonResponse<SubmitQnAAnswerResponse>) : SubmitAnswerState()
        data class Failure(val throwable: Throwable) : SubmitAnswerState()
    }
}
