/*
 * Maps a Throwable to RecommendationResult.Failure, the error counterpart of the SuccessFromDb
 * that RecommendationSuccessMapper builds.
 */
package app.result

internal object ThrowableFailureMapper12 :
    Function1<Throwable, RecommendationRepository.RecommendationResult.Failure> {
    override fun invoke(p1: Throwable): RecommendationRepository.RecommendationResult.Failure =
        RecommendationRepository.RecommendationResult.Failure(p1)
}
