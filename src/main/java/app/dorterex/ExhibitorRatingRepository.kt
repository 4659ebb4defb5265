package app.dorterex

import app.service.ApiService
import com.torritra.database.ExhibitorRatingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

/**
 * Ratings are stored through ExhibitorRatingDao and fetched through ApiService.
 */
class ExhibitorRatingRepository(
    val api: ApiService,
    val dao: ExhibitorRatingDao
) : ExhibitorRatingDataSource {

    override fun getRatingCount(): il.k_2<Int> = dao.getExhibitorRatings()

    override fun saveRating(response: ExhibitorRatingResponse): il.d<Long> =
        dao.insertExhibitorRating(response)

    /**
     * The full ratings endpoint. It does not touch the DAO.
     */
    override fun fetchRatings(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorRatingResponse>> =
        api.service.getExhibitorRatings(request)

    override fun getCachedRatings(): il.d<ExhibitorRatingResponse> =
        dao.deleteExhibitorRatings()

    /**
     * Calls a separate summary endpoint, using the same request and response types as
     * fetchRatings.
     */
    override fun fetchRatingSummary(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorRatingResponse>> =
        api.service.getExhibitorRatingSummary(request)
}
