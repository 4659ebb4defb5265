/*
 * Wraps an exhibitor rating response in ExhibitorRatingSuccess without reading it.
 * ThrowableToExhibitorRatingFailure builds the matching failure, so the pair can feed a map step
 * and an error handler of one result type.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse

object CommonResponseToExhibitorRatingSuccess :
    (CommonResponse<ExhibitorRatingResponse>) -> ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess {
    override fun invoke(response: CommonResponse<ExhibitorRatingResponse>): ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess {
        return ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess(response)
    }
}
