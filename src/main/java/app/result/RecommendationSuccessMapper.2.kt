/*
 * Wraps a recommendation response in the success result; the payload inside the wrapper may be
 * null.
 */
package app.result

import com.torritra.models.common.CommonResponse

private val RecommendationSuccessMapper: (CommonResponse<RecommendationResponse?>) -> RecommendationRepository.RecommendationResult =
    { response ->
        RecommendationRepository.RecommendationResult.Success(response)
    }
