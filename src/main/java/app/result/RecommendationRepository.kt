/*
 * Serves recommendations as Observables of RecommendationResult and picks the source from the
 * caller's online flag. Both paths emit Idle first, then one mapped value. Errors are converted to
 * a value through ThrowableFailureMapper12, so subscribers never receive onError from this stream.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import io.reactivex.Observable
import com.torritra.models.people.RecommendationResponse

class RecommendationRepository(repository: people.datasource.RecommendationRepositoryImpl) {
    /**
     * Held as the RecommendationRepository interface although it is built from the Impl class.
     */
    val repository: people.datasource.RecommendationRepository = repository


    sealed class RecommendationResult {
        object Idle : RecommendationResult()
        data class Success(val recommendationResponse: CommonResponse<RecommendationResponse>) : RecommendationResult()
        data class SuccessFromDb(val recommendationResponse: RecommendationResponse) : RecommendationResult()
        data class Failure(val throwable: Throwable) : RecommendationResult()
    }

    /**
     * From the server when online, otherwise the stored recommendations.
     */
    fun fetchRecommendations(request: Request<RecommendationRequest>, isOnline: Boolean): Observable<RecommendationResult> =
        if (isOnline) {
            // isOnline is taken as given and no connectivity check happens here. A network error
            // still ends in a failure value rather than a fallback to stored data.
            repository.fetchRecommendations(request).toObservable()
                .map<RecommendationResult> { RecommendationResult.Success(it) }
                .onErrorReturn(ThrowableFailureMapper12)
                .startWith(RecommendationResult.Idle)
        } else {
            // Stored data goes through RecommendationSuccessMapper instead of the Success wrapper
            // used on the online path.
            repository.observeRecommendations().toObservable()
                .map<RecommendationResult>(RecommendationSuccessMapper)
                .onErrorReturn(ThrowableFailureMapper12)
                .startWith(RecommendationResult.Idle)
        }
}
