/*
 * Implements ExhibitorRatingDataSource by forwarding every call. Clearing, saving and reading
 * stored ratings go to ExhibitorRatingDao. fetchRatings and fetchRatingSummary each pass their
 * request unchanged to a different ApiService method. No results are stored or transformed here.
 */
package app.dorterex

import service.ApiService
import com.torritra.database.ExhibitorRatingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

class ExhibitorRatingRepository(
    val api: ApiService,
    val dao: ExhibitorRatingDao
) : ExhibitorRatingDataSource {

    /**
     * The Int comes directly from deleteExhibitorRatings.
     */
    override fun clearRatings(): io.reactivex.Single<Int> = dao.deleteExhibitorRatings()

    override fun saveRating(response: ExhibitorRatingResponse): io.reactivex.Single<Long> =
        dao.insertExhibitorRating(response)

    override fun fetchRatings(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorRatingResponse>> =
        api.addExhibitorRating(request)

    /**
     * Reads only the local store. No network call is made, even if nothing has been saved yet.
     */
    override fun getCachedRatings(): io.reactivex.Single<ExhibitorRatingResponse> =
        dao.getExhibitorRatings()

    override fun fetchRatingSummary(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorRatingResponse>> =
        api.updateAttendeeLeadStatus(request)
}
