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
     * Clears the stored recommendations through the DAO; emits how many rows went.
     */
    override fun clearRecommendations(): Single<Int> =
        dao.deleteRecommendations()

    /**
     * Passes the whole response to the DAO insert and returns the insert result.
     */
    override fun saveRecommendation(recommendationResponse: RecommendationResponse): Single<Long> =
        dao.insertRecommendations(recommendationResponse)

    override fun fetchRecommendations(getFilterPeople: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>> =
        api.fetchRecommendations(getFilterPeople)

    /**
     * Reads the stored recommendations through the DAO; an empty table makes it fail.
     */
    override fun observeRecommendations(): Single<RecommendationResponse> =
        dao.getRecommendations()

}
