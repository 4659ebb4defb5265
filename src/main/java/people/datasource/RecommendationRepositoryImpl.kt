package people.datasource

import service.ApiService
import com.torritra.database.RecommendationDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import io.reactivex.Completable
import io.reactivex.Single

class RecommendationRepositoryImpl(
    private val api: ApiService,
    private val dao: RecommendationDao
) : RecommendationRepository {

    /**
     * Returns the DAO query of stored recommendations as it is; nothing is counted here.
     */
    override fun countRecommendations(): Single<Int> =
        dao.getRecommendations()

    /**
     * Passes the whole response to the DAO insert and returns the insert result.
     */
    override fun saveRecommendation(recommendationResponse: RecommendationResponse): Single<Long> =
        dao.insertRecommendations(recommendationResponse)

    override fun fetchRecommendations(getFilterPeople: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>> =
        api.fetchRecommendations(getFilterPeople)

    /**
     * Backed by the DAO delete call, so subscribing removes the stored recommendations.
     */
    override fun observeRecommendations(): Single<RecommendationResponse> =
        dao.deleteRecommendations()

}
