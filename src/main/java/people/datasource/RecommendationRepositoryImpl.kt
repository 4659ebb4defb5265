package people.datasource

import app.service.ApiService
import com.torritra.database.RecommendationDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import il.d
import il.k_2

class RecommendationRepositoryImpl(
    private val api: ApiService,
    private val dao: RecommendationDao
) : RecommendationRepository {

    /**
     * Returns the DAO query of stored recommendations as it is; nothing is counted here.
     */
    override fun countRecommendations(): k_2<Int> =
        dao.getRecommendations()

    /**
     * Passes the whole response to the DAO insert and returns the insert result.
     */
    override fun saveRecommendation(recommendationResponse: RecommendationResponse): k_2<Long> =
        dao.insertRecommendations(recommendationResponse)

    override fun fetchRecommendations(getFilterPeople: Request<RecommendationRequest>): k_2<CommonResponse<RecommendationResponse>> =
        api.fetchRecommendations(getFilterPeople)

    /**
     * Backed by the DAO delete call, so subscribing removes the stored recommendations.
     */
    override fun observeRecommendations(): k_2<RecommendationResponse> =
        dao.deleteRecommendations()

}
