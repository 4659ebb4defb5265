package people.datasource

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import il.d
import il.k_2

/**
 * Repository for recommendations: a local cache plus a remote fetch.
 */
interface RecommendationRepository {

    fun countRecommendations(): k_2<Int>

    fun saveRecommendation(recommendationResponse: RecommendationResponse): k_2<Long>

    /**
     * The parameter name follows the people filter call, but it carries a recommendation request.
     */
    fun fetchRecommendations(getFilterPeople: Request<RecommendationRequest>): k_2<CommonResponse<RecommendationResponse>>

    fun observeRecommendations(): k_2<RecommendationResponse>

}
