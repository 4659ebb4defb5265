/*
 * Submits a user interaction for an event and turns the reply into a stream of
 * UserInteractionResult items; it also passes whole-URL fetches straight through. The dispatcher
 * given to the constructor is used only through its UserInteractionApi type.
 */
package app.result

import app.userinteraction.UserInteractionApi
import app.dorterex.DorteRexActionDispatcher
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Observable
import com.torritra.models.userinteraction.UserInteractionRequest

class UserInteractionRepository(userInteractionRepository: DorteRexActionDispatcher) {
    private val userInteractionRepository: UserInteractionApi = userInteractionRepository

    /** Fetches a whole URL (the session player's video check); see ApiService.fetchUrl. */
    fun fetchDetails(url: String) = userInteractionRepository.fetchDetails(url)

    /**
     * Any error becomes a Failure item, so subscribers see a normal completion, and Empty is
     * emitted only when the source completes without a reply.
     */
    fun fetchUserInteraction(
        userInteractionRequest: Request<UserInteractionRequest>,
        eventId: String
    ): Observable<UserInteractionResult> {
        // The cast only checks that the reply is a CommonResponse, because its type argument is
        // erased; the explicit map type lets Failure and Empty join the stream.
        return userInteractionRepository.submitInteraction(
            userInteractionRequest,
            eventId
        ).toObservable()
            .map<UserInteractionResult> { UserInteractionSuccessMapper(it as CommonResponse<UserInteractionResponse?>) }
            .onErrorReturn { UserInteractionResult.Failure(it) }
            .defaultIfEmpty(UserInteractionResult.Empty)
    }

    sealed class UserInteractionResult {
        data class Success(val userIntereactionResponse: CommonResponse<UserInteractionResponse?>) : UserInteractionResult()

        data class Failure(val throwable: Throwable) : UserInteractionResult()

        /**
         * Unlike QualaRioAnalyticsResult.Empty, which is emitted up front, this value comes from
         * defaultIfEmpty after an empty source.
         */
        object Empty : UserInteractionResult()
    }
}
