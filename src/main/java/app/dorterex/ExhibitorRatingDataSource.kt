/*
 * Declares local and remote operations for exhibitor ratings. The two remote methods share the
 * same request and response types, so callers see no type difference between them.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

interface ExhibitorRatingDataSource {

    fun clearRatings(): io.reactivex.Single<Int>

    fun saveRating(response: ExhibitorRatingResponse): io.reactivex.Single<Long>

    fun fetchRatings(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorRatingResponse>>

    fun getCachedRatings(): io.reactivex.Single<ExhibitorRatingResponse>

    /**
     * Same signature as fetchRatings; only the implementation decides which remote call each one
     * makes.
     */
    fun fetchRatingSummary(
        request: Request<ExhibitorListRequest>
    ): io.reactivex.Single<CommonResponse<ExhibitorRatingResponse>>
}
