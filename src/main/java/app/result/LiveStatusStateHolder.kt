package app.result

import app.dorterex.FeedRemoteSource
import app.livestatus.LiveStatusService
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse

/**
 * Takes the remote source but keeps it as the live-status service it implements.
 */
class LiveStatusStateHolder(
    repository: FeedRemoteSource
) {

    val repository: LiveStatusService = repository

    /**
     * Live status has only idle, network success and failure; no database variant.
     */
    sealed class LiveStatusState {
        object Idle : LiveStatusState()
        data class Success(val liveStatusResponse: CommonResponse<LiveStatusCallResponse>) :
            LiveStatusState()

        data class Failure(val throwable: Throwable) : LiveStatusState()
    }

}
