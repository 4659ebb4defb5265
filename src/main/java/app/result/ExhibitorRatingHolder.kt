package app.result

import app.dorterex.ExhibitorRatingDataSource
import app.dorterex.ExhibitorRatingRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Observable

class ExhibitorRatingHolder(repository: ExhibitorRatingRepository) {
    val repository: ExhibitorRatingDataSource = repository

    /**
     * ExhibitorRatingSuccess carries the network CommonResponse wrapper. ExhibitorRatingCached
     * carries the bare ExhibitorRatingResponse, and ExhibitorRatingFailure keeps the original
     * Throwable.
     */
    sealed class ExhibitorRatingResult {
        object ExhibitorRatingLoading : ExhibitorRatingResult()
        data class ExhibitorRatingSuccess(val data: CommonResponse<ExhibitorRatingResponse>) :
            ExhibitorRatingResult()
        data class ExhibitorRatingCached(val data: ExhibitorRatingResponse) :
            ExhibitorRatingResult()
        data class ExhibitorRatingFailure(val throwable: Throwable) : ExhibitorRatingResult()
    }

    /**
     * Loading first, then the server's answer to the rating (fromApi) or the last stored one, or a
     * failure.
     */
    fun submitRating(request: Request<ExhibitorListRequest>, fromApi: Boolean): Observable<ExhibitorRatingResult> =
        if (fromApi) result(repository.fetchRatings(request).toObservable().map(ResponseToExhibitorRatingSuccessMapper))
        else result(repository.getCachedRatings().toObservable().map(ExhibitorRatingMapper))

    /**
     * The booth's rating of a lead (its quality and status), sent to the server.
     */
    fun submitExhibitorRating(request: Request<ExhibitorListRequest>): Observable<ExhibitorRatingResult> =
        result(repository.fetchRatingSummary(request).toObservable().map(CommonResponseToExhibitorRatingSuccess))

    private fun result(source: Observable<out ExhibitorRatingResult>): Observable<ExhibitorRatingResult> =
        source.cast(ExhibitorRatingResult::class.java)
            .onErrorReturn(ThrowableToExhibitorRatingFailure)
            .startWith(ExhibitorRatingResult.ExhibitorRatingLoading)

    fun saveExhibitorRating(response: ExhibitorRatingResponse) = repository.saveRating(response)
}
