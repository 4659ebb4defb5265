/*
 * Wraps a bare RecommendationResponse in RecommendationResult.SuccessFromDb without changing it;
 * ThrowableFailureMapper12 builds the Failure case of the same result type.
 */
package app.result

import com.torritra.models.people.RecommendationResponse

internal object RecommendationSuccessMapper :
    Function1<RecommendationResponse, RecommendationRepository.RecommendationResult.SuccessFromDb> {
    override fun invoke(
        p1: RecommendationResponse,
    ): RecommendationRepository.RecommendationResult.SuccessFromDb =
        RecommendationRepository.RecommendationResult.SuccessFromDb(p1)
}
