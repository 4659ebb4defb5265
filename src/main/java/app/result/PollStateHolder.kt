package app.result

import app.dorterex.PollRepository
import app.dorterex.PollRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse

/**
 * Holds poll states; the concrete implementation is kept behind the interface.
 */
class PollStateHolder(
    repository: PollRepositoryImpl
) {

    private val repository: PollRepository = repository

    /**
     * Network success may carry a null poll; the database variant never does.
     */
    sealed class PollState {
        object Idle : PollState()
        data class Success(val getPollResponse: CommonResponse<GetPollResponse?>) : PollState()
        data class SuccessFromDB(val getPollResponse: GetPollResponse) : PollState()
        data class Failure(val throwable: Throwable) : PollState()
    }

}
