package app.result

import app.feed.FeedRepository
import app.dorterex.FeedRemoteSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse

/**
 * Takes the remote feed source but stores it as the feed repository interface.
 */
class LiveStatusStateHolder(
    repository: FeedRemoteSource
) {

    private val repository: FeedRepository = repository

    /**
     * Live status has only idle, network success and failure; no database variant.
     */
    sealed class LiveStatusState {
        object Idle : LiveStatusState()
        data class Success(val liveStatusResponse: CommonResponse<LiveStatusCallResponse?>) :
            LiveStatusState()

        data class Failure(val throwable: Throwable) : LiveStatusState()
    }

}
