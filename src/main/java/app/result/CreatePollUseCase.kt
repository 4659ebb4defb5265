package app.result

import app.dorterex.CreatePollRepository
import app.dorterex.CreatePollRepositoryImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse

/**
 * Takes the concrete implementation but exposes it only through the CreatePollRepository
 * interface.
 */
class CreatePollUseCase(
    repositoryImpl: CreatePollRepositoryImpl
) {

    val repository: CreatePollRepository = repositoryImpl

    /**
     * Idle before any request; Success holds the wrapped response, SuccessFromDB the bare stored
     * poll, Failure the error.
     */
    sealed class PollState {

        object Idle : PollState()

        data class Success(
            val createPollResponse: CommonResponse<CreatePollResponse>
        ) : PollState()

        data class SuccessFromDB(
            val createPollResponse: CreatePollResponse
        ) : PollState()

        data class Failure(
            val throwable: Throwable
        ) : PollState()

    }
}
