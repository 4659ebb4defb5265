/*
 * Declares recommendation data operations as RxJava Singles: clearing, saving and reading stored
 * recommendations, and fetching new ones with a wrapped request. Nothing here ties a fetch to a
 * save; callers choose the order.
 */
package people.datasource

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import io.reactivex.Completable
import io.reactivex.Single

interface RecommendationRepository {

    fun clearRecommendations(): Single<Int>

    fun saveRecommendation(recommendationResponse: RecommendationResponse): Single<Long>

    fun fetchRecommendations(getFilterPeople: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>>

    fun observeRecommendations(): Single<RecommendationResponse>

}
