package app.result

import com.torritra.models.common.CommonResponse

/**
 * Singleton mapper wrapping the response unchanged as the rating success result for consumers.
 */
object CommonResponseToExhibitorRatingSuccess :
    (CommonResponse) -> ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess {
    override fun invoke(response: CommonResponse): ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess {
        return ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess(response)
    }
}
