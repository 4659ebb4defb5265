package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse

class RecommendationRepository(private val repository: RecommendationDataSource) {

    /**
     * Success wraps the network response, while SuccessFromDB holds the bare stored recommendation
     * data.
     */
    sealed class RecommendationResult {
        object Idle : RecommendationResult()
        data class Success(val recommendationResponse: CommonResponse<RecommendationResponse>) : RecommendationResult()
        data class SuccessFromDB(val recommendationResponse: RecommendationResponse) : RecommendationResult()
        data class Failure(val throwable: Throwable) : RecommendationResult()
    }
}
