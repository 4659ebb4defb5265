package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

/**
 * Ratings have two remote reads, a full list and a summary. Both return ExhibitorRatingResponse.
 */
interface ExhibitorRatingDataSource {

    fun getRatingCount(): il.k_2<Int>

    fun saveRating(response: ExhibitorRatingResponse): il.d<Long>

    fun fetchRatings(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorRatingResponse>>

    fun getCachedRatings(): il.d<ExhibitorRatingResponse>

    /**
     * The summary shares the response type with fetchRatings, so the same local save path can
     * store either one.
     */
    fun fetchRatingSummary(
        request: Request<ExhibitorListRequest>
    ): il.k_2<CommonResponse<ExhibitorRatingResponse>>
}
