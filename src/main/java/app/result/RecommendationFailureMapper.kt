/*
 * Wraps any throwable in the recommendation failure result, keeping the error.
 */
package app.result

private val RecommendationFailureMapper: (Throwable) -> RecommendationRepository.RecommendationResult =
    { throwable ->
        RecommendationRepository.RecommendationResult.Failure(throwable)
    }
